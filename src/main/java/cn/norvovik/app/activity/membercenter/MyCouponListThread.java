/*
 * Loads one page of the user's coupons with type 2 at the activity's pageNo. It wraps the offline
 * list's IsLast flag and rows in a MyCouponListBean and signals loadHandler.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.MyCouponListBean;
import cn.norvovik.app.bean.MyVoucherCoupon;
import cn.ixronix.library.action.ResultBean;

/**
 * 读取一页线下优惠券
 */
final class MyCouponListThread extends Thread {
	final Activity_MycouponList activity;

	MyCouponListThread(Activity_MycouponList activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ResultBean<MyVoucherCoupon> result = new ActivityHelper(activity).getMyCoupons(2, activity.pageNo);
			if (result != null && result.getValue() != null) {
				MyCouponListBean bean = new MyCouponListBean();
				bean.setIsLast(result.getValue().getOffLineList().getIsLast());
				bean.setMycouponList_pageinfoBean(result.getValue().getOffLineList().getDList());
				// couponBean is set before message 1 because the handler reads it at once; the
				// return then skips the failure message.
				activity.couponBean = bean;
				activity.loadHandler.sendEmptyMessage(1);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached on a null result, a null value or any exception, including one from a missing
		// offline list.
		activity.loadHandler.sendEmptyMessage(2);
	}
}
