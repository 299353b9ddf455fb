/*
 * Shows the member's current points and a paged points history, 10 items to a page. GetPointsInfo
 * requests page pageNo off the UI thread, stores the value in pointInfo and sends message 1; the
 * handler updates the total, replaces or appends the list and sets load-more. The back button, the
 * back key and the order button may route to the main tabs when the screen was started with a
 * "where" extra.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.adapter.MyPointAdapter;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.MyPoint;
import cn.norvovik.app.bean.MyPointItem;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityMyPoints extends BaseActivity implements ZListViewListener {
	TextView pointsText;
	ZListView listView;

	int pageNo = 1;

	MyPoint pointInfo;
	List<MyPointItem> pointItems;
	/**
	 * Items of the latest page only; pointItems holds all pages loaded so far.
	 */
	List<MyPointItem> pointHistory;

	/**
	 * Page number the server reported in the latest response.
	 */
	int pendingPage;
	MyPointAdapter pointsAdapter;
	private String whereFrom;
	ActivityHelper requestHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_points);

		initView("我的省点");

		showBack();
		hideRight();
		// Null when the starting intent carries no "where" extra.
		whereFrom = getIntent().getStringExtra("where");

		requestHelper = new ActivityHelper(context);
		pointItems = new ArrayList<MyPointItem>();

		loadingDialog.show();
		listView.setPullLoadEnable(true);

		listView.setZListViewListener(this);

		new Thread(new GetPointsInfo()).start();
	}

	@Override
	public void initView(String title) {
		super.initView(title);

		pointsText = (TextView) findViewById(R.id.point_info_tv);
		listView = (ZListView) findViewById(R.id.point_list);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iv_top_left_back:
		case R.id.goto_A_Order:
			if (whereFrom != null) {
				// Opens the main tabs, and only when the screen was reached with a "where" extra.
				Intent i = new Intent(this, MainTabActivity.class);
				i.putExtra("where", "come4order");
				startActivity(i);
			}
			finish();
			break;
		case R.id.right_layout:
			commonUtil.openActivity(ActivityMyPointsRecharge.class);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is consumed; repeats from a held key go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (whereFrom != null) {
				Intent i = new Intent(this, MainTabActivity.class);
				i.putExtra("where", "come4order");
				startActivity(i);
			}
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// The progress view hides for any message, including 0, which has no case.
			hideProg();
			switch (msg.what) {
			case 1:// 第一次下载的数据解析完之后，在数据适配器中添加数据
			{
				pointsText.setText(String.valueOf(pointInfo.getCurrentPoints()));
				pointHistory = pointInfo.getList();

				pendingPage = pointInfo.getPageNo();
				// onRefresh resets pageNo, so a refreshed first page replaces the list already held.
				if (pageNo == 1) {
					pointItems.clear();
					pointsAdapter = new MyPointAdapter(context);
					listView.setAdapter(pointsAdapter);
				}

				pointItems.addAll(pointHistory);

				pointsAdapter.setItems(pointItems);
				pointsAdapter.notifyDataSetChanged();
				listView.stopLoadMore();
				pageNo = pendingPage;

				if (pageNo == 1) {
					listView.setPullLoadEnable(true);
				}

				// Load-more turns off when the returned page number equals the isLast value in the
				// response, e.g. page 1 with isLast 1, and on otherwise.
				if (pendingPage == pointInfo.getIsLast()) {
					listView.setPullLoadEnable(false);
				} else {
					listView.setPullLoadEnable(true);
				}
				break;
			}
			}
			return false;
		}
	});

	@Override
	public final void onRefresh() {
		pageNo = 1;
		new Thread(new GetPointsInfo()).start();
	}

	@Override
	public final void onLoadMore() {
		pageNo++;
		new Thread(new GetPointsInfo()).start();
	}

	/**
	 * A null result or any exception shows a toast; a result with no value sends message 0, which
	 * only hides the progress view.
	 */
	private class GetPointsInfo extends Thread {

		public void run() {
			ResultBean<MyPoint> pointsInfo;
			try {
				pointsInfo = requestHelper.getPoints(pageNo, 10);
				if (null == pointsInfo) {
					showToastOnUi("获取数据失败");
				} else {
					if (pointsInfo.getValue() != null) {
						pointInfo = pointsInfo.getValue();
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(0);
					}
				}
			} catch (Exception e) {
				showToastOnUi("网络异常");
			}
		}

		/**
		 * Posts through handler so the progress view and toast are touched on the UI thread.
		 */
		private void showToastOnUi(final String text) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					hideProg();
					commonUtil.showToast(text);
				}
			});
		}
	}
}
