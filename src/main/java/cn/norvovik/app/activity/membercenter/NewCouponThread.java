/*
 * Requests the coupon for couponId on this background thread and posts the result as the obj of
 * message 2 to detailHandler.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.api.ActivityHelper;

/**
 * 领取优惠券
 */
final class NewCouponThread extends Thread {
	final Coupons_Info activity;

	NewCouponThread(Coupons_Info activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.detailHandler.sendMessage(activity.detailHandler.obtainMessage(2,
				new ActivityHelper(activity).getCoupon(activity.couponId)));
	}
}
