/*
 * Lists the member's messages, 10 to a page, fetched on a worker thread. GetMessagesThread stores
 * the result in messageResult and signals handler, which calls showMessages on the UI thread.
 * onLoadMore raises pageNo before asking, and every failure or empty later page lowers it by one
 * again. Tapping the empty view reloads page 1.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.MyMessageAdapter;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.MyMessage;
import cn.norvovik.app.bean.MyMessageList;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import java.util.List;

public class ActivityMyMessage extends BaseActivity implements
		ZListViewListener {

	@ViewId(id = R.id.empty_layout)
	LinearLayout emptyLayout;
	@ViewId(id = R.id.ollect_listview)
	ZListView listView;
	@ViewId(id = R.id.relativelayout1)
	private RelativeLayout rootLayout;

	ResultBean<MyMessageList> messageResult;
	List<MyMessage> messages;

	MyMessageAdapter messageAdapter;

	ActivityHelper requestHelper;

	/**
	 * 1-based page to request; after a non-empty page it takes the page number the server returns.
	 */
	int pageNo = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_collect);

		initView("消息");

		showBack();
		hideRight();

		requestHelper = new ActivityHelper(context);

		showProg();
		new Thread(new GetMessagesThread()).start();
	}

	@Override
	public void initView(String title) {
		super.initView(title);

		// Both pull actions start off; load-more turns on once a non-empty first page arrives.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

		listView.setZListViewListener(this);
		listView.setEmptyView(emptyLayout);
		emptyLayout.setOnClickListener(this);
		rootLayout.setBackgroundColor(this.getResources().getColor(
				R.color.color_background_normal));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The empty view doubles as a retry button that reloads page 1.
		case R.id.empty_layout:
			loadingDialog.show();
			onRefresh();
			break;
		}
	}

	@Override
	public final void onRefresh() {
		pageNo = 1;
		new Thread(new GetMessagesThread()).start();
	}

	@Override
	public final void onLoadMore() {
		pageNo += 1;
		new Thread(new GetMessagesThread()).start();
	}

	/**
	 * A first page gets a new adapter, replacing the list; later pages append. An empty later page
	 * lowers pageNo, e.g. 3 back to 2, so the next load-more asks for 3 again; an empty first page
	 * shows the empty view.
	 */
	private void showMessages() {
		messages = messageResult.getValue().getPageInfo().getDList();
		if (messages.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			if (pageNo == 1) {
				messageAdapter = new MyMessageAdapter(context);
				listView.setAdapter(messageAdapter);
			}
			messageAdapter.addItems(messages);
			messageAdapter.notifyDataSetChanged();
			listView.setRefreshTime(StringUtil.getCurrentTime());
			pageNo = messageResult.getValue().getPageInfo().getPageNo();
			if (pageNo == 1) {
				listView.setPullLoadEnable(true);
			}
			if (messageResult.getValue().getPageInfo().getIsLast() == 1) {
				listView.setNoMore();
			}
		} else if (pageNo > 1) {
			pageNo -= 1;
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	/**
	 * What 1 means a result is stored; any other what, such as 0 after an exception, only rolls
	 * pageNo back. The progress view hides in every case.
	 */
	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			hideProg();
			switch (msg.what) {
			case 1: {
				if (messageResult != null && messageResult.getValue() != null) {
					showMessages();
				} else if (pageNo > 1) {
					pageNo -= 1;
				}
				break;
			}
			default:
				if (pageNo > 1) {
					pageNo -= 1;
				}
				break;
			}
			return false;
		}
	});

	/**
	 * Reads pageNo when the request is made, so it must be set before the thread starts.
	 */
	private class GetMessagesThread extends Thread {

		@Override
		public void run() {
			ResultBean<MyMessageList> result;
			try {
				result = requestHelper.getMyMessages(pageNo, 10);

				// A null result shows a toast; every outcome closes the progress dialog.
				if (null == result) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							hideProg();
							if (pageNo > 1) {
								pageNo -= 1;
							}
							commonUtil.showToast("获取消息失败");
						}
					});
				} else {
					messageResult = result;
					handler.sendEmptyMessage(1);
				}
			} catch (Throwable throwable) {
				throwable.printStackTrace();
				handler.sendEmptyMessage(0);
			}
		}
	}
}
