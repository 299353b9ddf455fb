package cn.norvovik.app.activity.membercenter;

/**
 * 读取订单可用的优惠券
 */
final class SelectLoadThread extends Thread {
	final ActivityMyCouponSelect activity;

	SelectLoadThread(ActivityMyCouponSelect activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.orderResult = activity.couponHelper.getOrderConfirm(activity.orderNo);
		} catch (Exception e) {
			e.printStackTrace();
			activity.orderResult = null;
		}
		activity.handler.sendEmptyMessage(activity.orderResult != null && activity.orderResult.getValue() != null ? 1 : 2);
	}
}
