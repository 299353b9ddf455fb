/*
 * Shows the user's points as a paged pull-to-refresh list, with a header button that opens
 * MyPointsRecharge. onCreate builds the views, reads the optional "where" extra and starts a
 * MyPointsLoadTask on a new thread; refresh and load-more each start another such task with this
 * activity. Back, from the header or the hardware key, reopens Member when "where" was given, then
 * finishes.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.norvovik.adapter.PointListAdapter;
import cn.norvovik.api.MemberApi;
import cn.norvovik.entity.MyPoint;
import cn.norvovik.entity.MyPointItem;
import cn.norvovik.view.PullRefreshListener;
import cn.norvovik.view.ZListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的省点列表页面
 */
public class MyPoints extends BaseActivity implements PullRefreshListener {
	TextView pointsText;
	ZListView ZListView;

	/**
	 * pageIndex is 1-based: onRefresh sets it back to 1 and onLoadMore increments it before
	 * starting each new task, so after the first load-more it is 2.
	 */
	int total, pageIndex = 1;
	List<MyPointItem> items, allItems;
	PointListAdapter adapter;
	MemberApi pointService;

	MyPoint pointInfo;
	private String where;
	Handler handler = new MyPointsHandler(this);

	protected void initView() {
		super.initView();

		pointsText = (TextView) findViewById(R.id.mypoints_points);
		ZListView = (ZListView) findViewById(R.id.mypoints_listview);

		tv_top_right_set.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_left_back:
		case R.id.tv_top_left_back:
			// onKeyDown repeats this same check for the hardware Back key, so both must change
			// together; Member receives "come4order" as its own "where" extra.
			if (where != null) {
				Intent intent = new Intent(this, Member.class);
				intent.putExtra("where", "come4order");
				startActivity(intent);
			}
			finish();
			break;
		case R.id.tv_top_right_set:
			commonUtil.startActivity(MyPointsRecharge.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypoints);

		initView();

		showBack();
		hideRightAll();
		showRightSet("充值");
		setMyTitle("\u6211\u7684\u7701\u70b9");
		where = getIntent().getStringExtra("where");
		pointService = new MemberApi(context);
		items = new ArrayList<MyPointItem>();
		showProg();
		ZListView.setPullLoadEnable(true);
		ZListView.setListViewListener(this);
		new Thread(new MyPointsLoadTask(this)).start();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeated key events are ignored so holding Back finishes only once, and returning true
		// skips the default Back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (where != null) {
				Intent intent = new Intent(this, Member.class);
				intent.putExtra("where", "come4order");
				startActivity(intent);
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRefresh() {
		// 下拉重置数据
		pageIndex = 1;
		// Fresh lists replace the old ones instead of clearing them in place.
		items = new ArrayList<MyPointItem>();
		allItems = new ArrayList<MyPointItem>();
		ZListView.setPullLoadEnable(true);
		new Thread(new MyPointsLoadTask(this)).start();
	}

	@Override
	public void onLoadMore() {
		// 加载更多积分数据
		pageIndex++;
		new Thread(new MyPointsLoadTask(this)).start();
		ZListView.stopLoadMore();
	}
}
