/*
 * Radio listener for UnionPay. When checked it sets payType to 2 and clears the other payment
 * radios through the shared helper; uncheck events are ignored.
 */
package cn.norvovik.app.activity.order;

import android.widget.CompoundButton;

/**
 * 选中银联：记下支付方式，取消其它方式
 */
class UnionPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityOrderPay pay;

	UnionPayCheckedListener(ActivityOrderPay pay) {
		this.pay = pay;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			pay.payType = 2;
			AlipayCheckedListener.uncheckOthers(pay, buttonView);
		}
	}
}
