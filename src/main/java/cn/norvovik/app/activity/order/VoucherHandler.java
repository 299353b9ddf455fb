/*
 * Hides progress and, when the voucher reply holds a value, stores it in voucherDetail.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

/**
 * 所选优惠券的详情读取完成后显示其名称
 */
class VoucherHandler extends Handler {
	final ActivityOrderConfirm confirm;

	VoucherHandler(ActivityOrderConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void handleMessage(Message msg) {
		confirm.hideProg();
		// A null reply or null value leaves the previous voucherDetail in place.
		if (confirm.voucherResult != null && confirm.voucherResult.getValue() != null) {
			confirm.voucherDetail = confirm.voucherResult.getValue();
		}
	}
}
