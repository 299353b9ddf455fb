/*
 * Shows the user's coupons under two tabs, online (tabType 1) and offline (tabType 2), in a
 * LinearListView inside a PullLinearLayout. Loads start from onCreate, tab clicks, pull refresh
 * and load more; each starts a new CouponLoadThread with this activity, and handler wraps a
 * CouponLoadCallback. showCoupons reads the matching page from couponResult. On page one it
 * creates the adapter, and later pages are appended. It then takes pageNo from the response and
 * turns load-more on or off from the isLast flag. Offline rows open Coupons_Info.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.CouponAdapter;
import cn.norvovik.app.adapter.OffLineVoucherAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListVoucher;
import cn.norvovik.app.bean.MyVoucherCoupon;
import cn.norvovik.app.bean.MycouponList_pageinfoBean;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.view.PullLinearLayout;
import cn.norvovik.app.view.PullRefreshListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;
import cn.ixronix.library.view.LinearListView.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券列表
 */
public class ActivityMyCoupon extends BaseActivity implements PullRefreshListener {

	@ViewId(id = R.id.pullLinearLayout)
	PullLinearLayout pullLayout;
	@ViewId(id = R.id.ll_retry)
	TextView emptyText;
	@ViewId(id = R.id.listview)
	LinearListView listView;
	@ViewId(id = R.id.tab_online)
	RadioButton onlineTab;
	@ViewId(id = R.id.tab_offline)
	RadioButton offlineTab;

	ResultBean<MyVoucherCoupon> couponResult;
	ActivityHelper couponHelper;
	private List<ListVoucher> onlineList;
	private CouponAdapter onlineAdapter;
	private List<MycouponList_pageinfoBean> offlineList;
	/**
	 * Gathers every offline page shown so far. It is cleared on page one, appended to on each
	 * page, and read by item clicks to map a position to a coupon.
	 */
	private final List<MycouponList_pageinfoBean> offlineAllList = new ArrayList<MycouponList_pageinfoBean>();
	private OffLineVoucherAdapter offlineAdapter;
	/**
	 * Both default to 1, so the first load after onCreate is page one of the online tab.
	 */
	int pageNo = 1, tabType = 1;

	Handler handler = new Handler(new CouponLoadCallback(this));

	/**
	 * 显示优惠券列表
	 */
	protected final void showCoupons(int index) {
		if(index == 1) {
			onlineList = couponResult.getValue().getOnLineList().getDList();
			// A non-empty page hides the empty text and shows the list.
			if (onlineList.size() > 0) {
				emptyText.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				// Page one replaces the adapter and drops old rows; other pages keep the current
				// adapter and add to it.
				if (pageNo == 1) {
					onlineAdapter = new CouponAdapter(context, -2, new CouponAdapterListener(this));
					listView.setAdapter(onlineAdapter);
				}

				onlineAdapter.addData(onlineList);
				onlineAdapter.notifyDataSetChanged();
				
				// pageNo is replaced by the page number the server reports, so the next load more
				// asks for that value plus one. For example, a reported 3 leads to a request for
				// 4.
				pageNo = couponResult.getValue().getOnLineList().getPageNo();
				if (pageNo == 1) {// 如果是刷新操作
					pullLayout.setRefresh(true);
				}
				// An isLast of 1 stops load more; any other value allows it.
				if (couponResult.getValue().getOnLineList().getIsLast() == 1) {// 到达最后一页,关闭加载更多功能
					pullLayout.setLoadMore(false);
				} else {// 未到达最后一页,开启加载更多功能
					pullLayout.setLoadMore(true);
				}

			} else if (pageNo == 1) {
				emptyText.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			// Online rows get no click handler, which also removes one left from the offline tab.
			listView.setOnItemClickListener(null);
		} else {
			offlineList = couponResult.getValue().getOffLineList().getDList();
			if (offlineList.size() > 0) {
				emptyText.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				if (pageNo == 1) {
					offlineAdapter = new OffLineVoucherAdapter(context, new OfflineAdapterListener(this));
					listView.setAdapter(offlineAdapter);
					offlineAllList.clear();
				}
				
				offlineAllList.addAll(offlineList);
				offlineAdapter.addData(offlineList);
				offlineAdapter.notifyDataSetChanged();
				
				pageNo = couponResult.getValue().getOffLineList().getPageNo();
				if (pageNo == 1) {// 如果是刷新操作
					pullLayout.setRefresh(true);
				}
				if (couponResult.getValue().getOffLineList().getIsLast() == 1) {// 到达最后一页,关闭加载更多功能
					pullLayout.setLoadMore(false);
				} else {// 未到达最后一页,开启加载更多功能
					pullLayout.setLoadMore(true);
				}

			} else if (pageNo == 1) {
				emptyText.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			
			// 设置listview的item点击事件
			listView.setOnItemClickListener(new OnItemClickListener(){

				@Override
				public void onClick(View v, int position) {
					Intent in = new Intent(context,Coupons_Info.class);
					// Position is shifted down by one, so item 1 maps to list entry 0. The data is
					// read from the list of every appended page.
					in.putExtra("id", String.valueOf(offlineAllList.get(position-1).getID()));
					in.putExtra("item_cname", offlineAllList.get(position-1).getTitle().toString());
					in.putExtra("shouchang", "2");
					startActivity(in);
				}
 
			});

		}
	}

	/**
	 * 下拉刷新和加载更多事件
	 */
	@Override
	public final void onRefresh() {
		// A refresh reloads page one of whichever tab tabType names.
		pageNo = 1;
		new CouponLoadThread(this).start();
	}
	
	@Override
	public final void onLoadMore() {
		// For example, if the server last reported page 2, this requests page 3.
		pageNo = pageNo + 1;
		new CouponLoadThread(this).start();
	}

	/**
	 * 初始化视图
	 */
	@Override
	public void initView(String title) {
		super.initView(title);
		
		// 页面初始化对象
		pullLayout.setOnRefreshListener(this);
		onlineTab.setOnClickListener(this);
		offlineTab.setOnClickListener(this);
	}

	/**
	 * view点击事件
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.tab_online:
			// Switching tabs sets the type, restarts at page one and clears both adapters, so the
			// old tab's rows vanish before the new load.
			tabType = 1;
			pageNo = 1;
			if (onlineAdapter != null) {
				onlineAdapter.clearData();
				onlineAdapter.notifyDataSetChanged();
			}
			if (offlineAdapter != null) {
				offlineAdapter.clearData();
				offlineAdapter.notifyDataSetChanged();
			}
			// Both buttons are set explicitly so that exactly one tab is checked.
			onlineTab.setChecked(true);
			offlineTab.setChecked(false);
			showProg();
			new CouponLoadThread(this).start();
			break;
		case R.id.tab_offline:
			tabType = 2;
			pageNo = 1;
			if (onlineAdapter != null) {
				onlineAdapter.clearData();
				onlineAdapter.notifyDataSetChanged();
			}
			if (offlineAdapter != null) {
				offlineAdapter.clearData();
				offlineAdapter.notifyDataSetChanged();
			}
			onlineTab.setChecked(false);
			offlineTab.setChecked(true);
			showProg();
			new CouponLoadThread(this).start();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupon_list);

		// 初始化视图
		initView("我的优惠券");
		showBack();
		hideRight();
		
		couponHelper = new ActivityHelper(context);
		// 请求服务器获取列表数据
		showProg();
		new CouponLoadThread(this).start();
	}
}
