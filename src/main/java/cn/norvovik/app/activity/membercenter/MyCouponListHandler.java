/*
 * Applies a page loaded by MyCouponListThread on the main thread. It stops the list's refresh and
 * load-more states, then on 1 appends the page's rows to the offline voucher adapter, and on 2
 * shows a failure toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.adapter.OffLineVoucherAdapter;

final class MyCouponListHandler extends Handler {
	final Activity_MycouponList activity;

	MyCouponListHandler(Activity_MycouponList activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		activity.couponListView.stopRefresh();
		activity.couponListView.stopLoadMore();
		switch (msg.what) {
		case 1:
			activity.pageInfos = activity.couponBean.getMycouponList_pageinfoBean();
			// Page 1 replaces the adapter with a fresh one, so a refresh drops the old rows
			// instead of appending to them. The list listener and pull-to-load are set up again at
			// the same time.
			if (activity.pageNo == 1) {
				activity.couponAdapter = new OffLineVoucherAdapter(activity, new OffLineVoucherAdapter.RefreshListener() {
					@Override
					public void onRefresh() {
						activity.couponAdapter.notifyDataSetChanged();
					}
				});
				activity.couponListView.setAdapter(activity.couponAdapter);
				activity.couponListView.setPullLoadEnable(true);
				activity.couponListView.setZListViewListener(activity);
			}
			activity.couponAdapter.addData(activity.pageInfos);
			activity.couponAdapter.notifyDataSetChanged();
			// IsLast 1 marks the final page, so setNoMore stops further loading.
			if (activity.couponBean.getIsLast() == 1) {
				activity.couponListView.setNoMore();
			}
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
	}
}
