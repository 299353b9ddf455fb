/*
 * Handler callback for the WeChat prepay request. On code 200 with a value it calls sendPayReq;
 * otherwise it hides progress and toasts the server message.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

/**
 * 微信预支付结果：成功时调起微信支付
 */
class StatusHandlerCallback implements Handler.Callback {
	final ActivityOrderPay pay;

	StatusHandlerCallback(ActivityOrderPay pay) {
		this.pay = pay;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 200 && pay.wxPayResult.getValue() != null) {
			// Progress stays visible on this path while the payment request is sent.
			ActivityOrderPay.sendPayReq(pay);
		} else {
			pay.hideProg();
			pay.commonUtil.showToast(pay.wxPayResult.getMessage());
		}
		return true;
	}
}
