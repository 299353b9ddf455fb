/*
 * Handler callback for the agency-pay submit. In every case it hides progress and closes the
 * agency dialog. On code 200 it shows a two-button success dialog; otherwise it toasts msg.obj.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.R;

/**
 * 机构代付提交结果：成功时可继续购物或查看订单
 */
class OrderPayHandlerCallback implements Handler.Callback {
	final ActivityOrderPay pay;

	OrderPayHandlerCallback(ActivityOrderPay pay) {
		this.pay = pay;
	}

	@Override
	public boolean handleMessage(Message msg) {
		pay.hideProg();
		if (pay.agencyDialog != null && pay.agencyDialog.isShowing()) {
			pay.agencyDialog.dismiss();
		}
		if (msg.what == 200) {
			pay.successDialog = pay.cUtil.createTwoButtonDialog("提示", "代付订单已提交", "继续购物", "查看订单");
			pay.successDialog.findViewById(R.id.finaldialog_btncancel).setOnClickListener(new ActivityOrderPay$1$1(this));
			pay.successDialog.findViewById(R.id.finaldialog_btnsure).setOnClickListener(new ActivityOrderPay$1$2(this));
			// Not cancelable, so back or an outside touch cannot close the dialog and one of the
			// two buttons must be used.
			pay.successDialog.setCancelable(false);
			pay.successDialog.show();
		} else {
			pay.commonUtil.showToast((String) msg.obj);
		}
		return true;
	}
}
