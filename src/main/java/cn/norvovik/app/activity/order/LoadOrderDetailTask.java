/*
 * Background thread that reloads the order detail into confirmResult through the coupon service.
 * It posts the code, or NET_ERR on a null reply, to loadHandler; the cancel and refresh handlers
 * start it after a successful change.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.base.BaseActivity;

/**
 * 读取订单详情
 */
class LoadOrderDetailTask extends Thread {
	final Activity_OrderDetail activity;

	LoadOrderDetailTask(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.confirmResult = activity.couponService.getOrderDetail(BaseActivity.userid, activity.orderNo);
		activity.loadHandler.sendEmptyMessage(activity.confirmResult == null ? BaseActivity.NET_ERR
				: activity.confirmResult.getCode());
	}
}
