/*
 * Cancels the coupon claim in the background and posts the result to detailHandler as message 2;
 * the handler treats a null result as a network problem.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.api.ActivityHelper;

/**
 * 已领取的优惠券：取消领取
 */
final class CollectedCouponThread extends Thread {
	final Coupons_Info activity;

	CollectedCouponThread(Coupons_Info activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.detailHandler.sendMessage(activity.detailHandler.obtainMessage(2,
				new ActivityHelper(activity).cancelCoupon(activity.couponId)));
	}
}
