/*
 * Fetches one page of the user's coupons for the activity's tabType and pageNo off the main thread
 * and stores the result on the activity. It then signals the handler with 1 when a value came
 * back, or 2 on a null result or an exception.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取一页线上或线下优惠券（tabType 1/2）
 */
final class CouponLoadThread extends Thread {
	final ActivityMyCoupon activity;

	CouponLoadThread(ActivityMyCoupon activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.couponResult = activity.couponHelper.getMyCoupons(activity.tabType, activity.pageNo);
		} catch (Exception e) {
			e.printStackTrace();
			activity.couponResult = null;
		}
		activity.handler.sendEmptyMessage(activity.couponResult != null && activity.couponResult.getValue() != null ? 1 : 2);
	}
}
