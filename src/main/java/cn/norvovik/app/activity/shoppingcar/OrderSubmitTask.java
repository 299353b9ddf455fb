/*
 * Background thread for checkout. It requests an order confirmation for selectedGoods with the
 * shared community id and address type, stores the reply in orderConfirmResult, and posts message
 * 2 to the activity's handler.
 */
package cn.norvovik.app.activity.shoppingcar;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.base.BaseActivity;

/**
 * 结算：按所选商品、社区与收货方式生成订单确认
 */
class OrderSubmitTask extends Thread {
	final ActivityBuyCar activity;

	OrderSubmitTask(ActivityBuyCar activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.orderConfirmResult = activity.shopCartHelper.getOrderConfirm(BaseActivity.userid,
				activity.selectedGoods, ActivityB2C.communityId, ActivityB2C.addressType);
		if (activity.orderConfirmResult == null) {
			// No arg1 is given here, so it stays 0 and CartHandler treats the message as a
			// failure.
			activity.handler.obtainMessage(2, "网络不给力，请稍后再试").sendToTarget();
		} else {
			// arg1 carries the server code, which CartHandler compares with 200.
			activity.handler.obtainMessage(2, activity.orderConfirmResult.getCode(), 0,
					activity.orderConfirmResult.getMessage()).sendToTarget();
		}
	}
}
