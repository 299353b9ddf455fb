/*
 * Shows the user's coupons in a PullDownView list, with pages loaded on background threads.
 * onCreate wires the list, adapter, click and context-menu listeners, keeps the list hidden, and
 * starts MycouponLoadThread only when the network is available, otherwise showing a toast and
 * loading nothing. Refresh and load-more each start their own task with this activity. Back, from
 * the header or the hardware key, finishes the screen and, when the "where" extra is set, opens
 * Coupons_Activity first.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.norvovik.adapter.CouponAdapter;
import cn.norvovik.entity.MyCouponListBean;
import cn.norvovik.entity.MycouponList_pageinfoBean;
import cn.norvovik.util.FileUtil;
import cn.norvovik.util.SystemInfoUtil;
import cn.norvovik.view.PullDownListener;
import cn.norvovik.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class Mycoupon_List extends BaseActivity implements AdapterView.OnItemClickListener,
		PullDownListener {

	private ListView lv;
	List<MycouponList_pageinfoBean> pageinfo;
	Handler handler = new MycouponListHandler(this);
	Handler resultHandler = new MycouponListRefreshHandler(this);
	MyCouponListBean couponBean = null;
	/**
	 * pageIndex starts at 1.
	 */
	int pageIndex = 1;
	PullDownView pullDownView;
	String account;
	String where;
	/**
	 * coupons is created once and handed to the adapter. The same instance has to stay in use, or
	 * the adapter keeps showing the old data.
	 */
	List<MycouponList_pageinfoBean> coupons = new ArrayList<MycouponList_pageinfoBean>();
	RelativeLayout noDataLayout;
	CouponAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mycoupon_list);
		FileUtil.MyApplication.getInstance().addActivity(this);
		where = getIntent().getStringExtra("where");
		initView();
		hideRightAll();
		showBack();
		setMyTitle("我的优惠券");
		account = user.getAccount();
		noDataLayout = (RelativeLayout) findViewById(R.id.mycoupon_nodata);
		pullDownView = (PullDownView) findViewById(R.id.mycoupon_list);
		pullDownView.setOnPullDownListener(this);
		lv = pullDownView.getListView();
		lv.setOnItemClickListener(this);
		// A cache colour hint of 0 is transparent, so rows don't flash a solid background while
		// the list scrolls.
		lv.setCacheColorHint(0);
		// The list starts hidden; no code in this class makes it visible again.
		pullDownView.setVisibility(View.GONE);

		lv.setOnCreateContextMenuListener(new MycouponContextMenuListener(this));
		adapter = new CouponAdapter(this, coupons,
				new MycouponRedrawListener(this));
		lv.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true);
		pullDownView.setHideHeader();
		pullDownView.setShowHeader();
		pullDownView.setHideFooter();
		pullDownView.setShowFooter();
		// Setting the item click listener again replaces the activity set earlier, so taps go to
		// MycouponItemClickListener and onItemClick below is not called by this list.
		lv.setOnItemClickListener(new MycouponItemClickListener(this));
		// Without a network, no progress indicator is shown and no load thread starts.
		if (SystemInfoUtil.isNetworkAvailable(Mycoupon_List.this)) {
			showProg();
			new MycouponLoadThread(this).start();
		} else {
			Toast.makeText(Mycoupon_List.this, "您的网络出现了问题",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onRefresh() {
		new Thread(new MycouponRefreshTask(this)).start();
	}

	@Override
	public void onLoadMore() {
		new Thread(new MycouponLoadMoreTask(this)).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_left_back:
		case R.id.tv_top_left_back:
			// Without "where" the screen just closes; with it, Coupons_Activity is opened first,
			// and onKeyDown applies the same rule to the hardware Back key.
			if (where == null) {
				finish();
			} else {
				commonUtil.startActivity(Coupons_Activity.class);
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (where == null) {
				finish();
			} else {
				Intent intent = new Intent(this, Coupons_Activity.class);
				startActivity(intent);
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
