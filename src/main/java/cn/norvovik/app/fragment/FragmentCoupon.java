/*
 * Shows vouchers in a paged ZListView that has an empty view. Pull-to-refresh, load-more, a tap on
 * the empty view and the first automatic load each show progress and start a CouponLoadThread
 * after pageIndex is set. showVouchers then renders the vouchers and voucherResult fields: on page
 * 1 it builds a new adapter, and on later pages it appends to the current one. The automatic load
 * in loadData needs onActivityCreated to have run and lazyLoaded to be set, and it stops once
 * markCouponsLoaded is called. onResume calls loadData only for a logged-in user.
 */
package cn.norvovik.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.adapter.CouponAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.BaseFragment;
import cn.norvovik.app.bean.ListVoucher;
import cn.norvovik.app.bean.MyVoucherCoupon;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;

import java.util.List;

public class FragmentCoupon extends BaseFragment implements ZListViewListener {

	ZListView listView;
	LinearLayout emptyView;
	CouponAdapter adapter;
	ResultBean<MyVoucherCoupon> voucherResult;
	List<ListVoucher> vouchers;
	ActivityHelper voucherService;

	int pageIndex = 1;
	private int loginState = 0; // 未登录
	int pageSize = 0;
	private boolean viewReady;
	boolean couponsLoaded;
	boolean loading = false;

	/**
	 * Built when the field is initialised, so it uses the looper of the thread that constructs the
	 * fragment.
	 */
	Handler handler = new Handler(new CouponHandlerCallback(this));

	// 显示优惠券列表，没有数据时显示空视图
	static void showVouchers(FragmentCoupon coupon) {
		// A non-empty batch on page 1 gets a new adapter, which drops the items shown before; for
		// example, a refresh after three pages shows only the new first page. Later pages append
		// to the existing adapter.
		if (coupon.vouchers != null && coupon.vouchers.size() > 0) {
			coupon.emptyView.setVisibility(View.GONE);
			if (coupon.pageIndex == 1) {
				coupon.adapter = new CouponAdapter(coupon.activity, -2,
						new VoucherClickListener(coupon));
				coupon.listView.setAdapter(coupon.adapter);
			}
			if (coupon.pageIndex == 1) {
				coupon.listView.setPullLoadEnable(true);
			}
			// An isLast value of 1 marks the final page, so the list stops offering load-more.
			if (coupon.voucherResult.getValue().getOnLineList().getIsLast() == 1) {
				coupon.listView.setNoMore();
			}
			coupon.adapter.addData(coupon.vouchers);
			coupon.adapter.notifyDataSetChanged();
		} else if (coupon.adapter != null && coupon.pageIndex == 1) {
			coupon.adapter.clearData();
			coupon.adapter.notifyDataSetChanged();
			coupon.emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * After this runs, loadData starts no further automatic load, and onResume stops resetting
	 * pageIndex.
	 */
	static void markCouponsLoaded(FragmentCoupon coupon) {
		coupon.couponsLoaded = true;
	}

	@Override
	public final void onRefresh() {
		pageIndex = 1;
		activity.showProg();
		new CouponLoadThread(this).start();
	}

	@Override
	public final void onLoadMore() {
		// The page number is raised before the thread starts. For example, after page 1 the next
		// load uses page 2, and showVouchers appends its items.
		pageIndex += 1;
		activity.showProg();
		new CouponLoadThread(this).start();
	}
	
	// 优惠券类型，由 ActivityCoupon 在建页时设定
	int type;

	public final void setType(int type) {
		this.type = type;
	}

	public final void setPageSize(int total) {
		pageSize = total;
	}

	@Override
	protected final void loadData() {
		// viewReady guarantees that listView and voucherService exist. couponsLoaded keeps this
		// path from loading twice.
		if (viewReady && lazyLoaded && !couponsLoaded) { // 只能加载一次
			activity.showProg();
			new CouponLoadThread(this).start();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		emptyView = (LinearLayout) findView(R.id.empty_view);
		emptyView.setOnClickListener(this);

		listView = (ZListView) findView(R.id.listview);
		listView.setPullLoadEnable(true); // 设置可上拉或下拉
		listView.setZListViewListener(this); // 设置上拉下拉监听器
		listView.setEmptyView(emptyView);

		viewReady = true;
		voucherService = new ActivityHelper(activity);

		// Without a login, the host activity must be a MainTabActivity, or the cast below throws.
		if (BaseActivity.user != null && BaseActivity.uInfo.isLogin()) {
			loginState = 1;
		} else {
			MainTabActivity.needLogin = true;
			((MainTabActivity) activity).showLogin();// 跳登录页面						
		}
	}

	@Override
	public void onClick(View v) {
		// The click goes to the host activity first, and only then does the empty view trigger a
		// refresh.
		activity.onClick(v);
		switch (v.getId()) {
		case R.id.empty_view:
			onRefresh();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.list_view, container, false);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A resume before the first load restarts from page 1, so that load replaces the list
		// rather than appending.
		if (!couponsLoaded) {
			pageIndex = 1;
		}
		// Loading happens only for a logged-in user, and loadData still applies its own guards.
		if (BaseActivity.user != null && BaseActivity.uInfo.isLogin()) {
			loadData();
		}
	}
}
