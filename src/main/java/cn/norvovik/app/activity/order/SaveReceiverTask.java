/*
 * Background thread that sends the consignee name, phone and address for orderNo to the coupon
 * service. The reply goes to receiverResult, and its code (NET_ERR when null) goes to
 * refreshHandler.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.base.BaseActivity;

/**
 * 保存订单的收货人姓名与电话
 */
class SaveReceiverTask extends Thread {
	final Activity_OrderDetail activity;

	SaveReceiverTask(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.receiverResult = activity.couponService.changeReceiver(BaseActivity.userid, activity.orderNo,
				activity.consigneeName, activity.consigneeTel, activity.consigneeAddress);
		activity.refreshHandler.sendEmptyMessage(activity.receiverResult == null ? BaseActivity.NET_ERR
				: activity.receiverResult.getCode());
	}
}
