/*
 * Radio listener for WeChat Pay. When checked it sets payType to 4 and clears the other payment
 * radios; uncheck events change nothing.
 */
package cn.norvovik.app.activity.order;

import android.widget.CompoundButton;

/**
 * 选中微信支付：记下支付方式，取消其它方式
 */
class WechatCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityOrderPay pay;

	WechatCheckedListener(ActivityOrderPay pay) {
		this.pay = pay;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			pay.payType = 4;
			AlipayCheckedListener.uncheckOthers(pay, buttonView);
		}
	}
}
