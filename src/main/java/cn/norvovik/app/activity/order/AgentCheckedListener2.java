/*
 * Radio listener for the agency payment option. When checked it sets payType to 5 and clears the
 * other payment radios; an uncheck event changes nothing.
 */
package cn.norvovik.app.activity.order;

import android.widget.CompoundButton;

/**
 * 选中机构代付：记下支付方式，取消其它方式
 */
class AgentCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
	final ActivityOrderPay pay;

	AgentCheckedListener2(ActivityOrderPay pay) {
		this.pay = pay;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			pay.payType = 5;
			AlipayCheckedListener.uncheckOthers(pay, buttonView);
		}
	}
}
