/*
 * Background thread that posts the B2C order with the goods string, the shared community id and
 * address type, and the selected voucher. It stores the reply in orderPostResult and signals
 * orderHandler with its code, or with NET_ERR on a null reply.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.base.BaseActivity;

/**
 * 提交订单（所选商品、社区、收货方式、优惠券）
 */
class OrderSubmitTask extends Thread {
	final ActivityOrderConfirm confirm;

	OrderSubmitTask(ActivityOrderConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void run() {
		confirm.orderPostResult = confirm.requestHelper.postOrderB2C(BaseActivity.userid, confirm.goodsString,
				ActivityB2C.communityId, ActivityB2C.addressType, confirm.selectedVoucherId);
		confirm.orderHandler.sendEmptyMessage(confirm.orderPostResult == null ? ActivityOrderConfirm.NET_ERR
				: confirm.orderPostResult.getCode());
	}
}
