/*
 * Radio listener for Alipay (payType 1). It also holds the shared helper that keeps the four
 * payment radios mutually exclusive.
 */
package cn.norvovik.app.activity.order;

import android.widget.CompoundButton;

/**
 * 选中支付宝：记下支付方式，取消其它方式
 */
class AlipayCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityOrderPay pay;

	AlipayCheckedListener(ActivityOrderPay pay) {
		this.pay = pay;
	}

	/**
	 * 只保留一个选中的支付方式
	 */
	static void uncheckOthers(ActivityOrderPay pay, CompoundButton checked) {
		// Unchecking a radio fires its own listener with isChecked false, which the payment
		// listeners here ignore, so this loop does not recurse. Radios that are still null are
		// skipped.
		CompoundButton[] radios = { pay.alipayRadio, pay.unionPayRadio, pay.weixinRadio, pay.agencyRadio };
		for (CompoundButton radio : radios) {
			if (radio != null && radio != checked) {
				radio.setChecked(false);
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			pay.payType = 1;
			uncheckOthers(pay, buttonView);
		}
	}
}
