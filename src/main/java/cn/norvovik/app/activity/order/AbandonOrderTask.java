/*
 * Background thread that asks the coupon service to abandon orderNo for the current user. It
 * stores the reply in stringResult and posts the reply's code and message to cancelHandler.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.base.BaseActivity;

/**
 * 放弃（取消）订单
 */
class AbandonOrderTask extends Thread {
	final Activity_OrderDetail activity;

	AbandonOrderTask(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.stringResult = activity.couponService.abandonOrder(BaseActivity.userid, activity.orderNo);
		// A null reply counts as a network failure: what becomes NET_ERR and the fixed text goes
		// in obj, so OrderDetailCancelHandler can always toast msg.obj.
		if (activity.stringResult == null) {
			activity.cancelHandler.obtainMessage(BaseActivity.NET_ERR, "网络不给力，请稍后再试").sendToTarget();
		} else {
			activity.cancelHandler.obtainMessage(activity.stringResult.getCode(), activity.stringResult.getMsg())
					.sendToTarget();
		}
	}
}
