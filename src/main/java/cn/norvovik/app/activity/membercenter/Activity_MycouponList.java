/*
 * Lists the user's coupons in a ZListView with pull-to-refresh and load-more. Each fetch is a
 * MyCouponListThread that reads pageNo, and its results come back through loadHandler. onResume
 * calls onRefresh, so the list reloads from page 1 every time the screen comes to the front. The
 * top-left back controls and the back key both finish the screen; when the launching intent
 * carried a "where" extra, they open Activity_Coupons first.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.OffLineVoucherAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.MyCouponListBean;
import cn.norvovik.app.bean.MycouponList_pageinfoBean;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;

import java.util.List;

/**
 * 我的优惠券界面
 */
public class Activity_MycouponList extends BaseActivity implements ZListViewListener {
	String where;
	ZListView couponListView;
	MyCouponListBean couponBean = null;
	OffLineVoucherAdapter couponAdapter;
	List<MycouponList_pageinfoBean> pageInfos;
	TextView rightText;
	String account;
	int pageNo = 1;

	@Override
	public final void onRefresh() {
		// Resets to the first page; the thread reads pageNo, so it has to be set before the thread
		// starts.
		pageNo = 1;
		new MyCouponListThread(this).start();
	}

	@Override
	public final void onLoadMore() {
		// Advances one page per call, with no upper limit checked here.
		pageNo++;
		new MyCouponListThread(this).start();
	}

	@Override
	public void onClick(View arg0) {
		// super.onClick is not called, so only the back controls react to clicks.
		switch (arg0.getId()) {
		// Both lead to the same leave logic as the back key.
		case R.id.iv_top_left_back:
		case R.id.tv_top_left_back:
			if (where == null) {
				finish();
			} else {
				commonUtil.openActivity(Activity_Coupons.class);
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_offline_coupons);
		where = getIntent().getStringExtra("where");
		// 顶部标题栏
		initView("我的优惠券");
		showBack();
		// The account is read once here and is not refreshed on resume.
		account = user.getAccount();
		rightText = (TextView) setView(R.id.rightButton);
		couponListView = (ZListView) setView(R.id.offline_vouchor);
		couponListView.setOnItemClickListener(new MyCouponItemClickListener(this));
		// The loading dialog is shown here, but the first request starts in onResume, which runs
		// after onCreate.
		loadingDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Only the first back event is handled here; repeated events go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			if (where == null) {
				finish();
			} else {
				startActivity(new Intent(Activity_MycouponList.this, Activity_Coupons.class));
				finish();
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onResume() {
		super.onResume();
		onRefresh();
	}

	/**
	 * Created at construction with the constructing thread's looper.
	 */
	Handler loadHandler = new MyCouponListHandler(this);
}
