/*
 * Handler callback for an order payment result. It hides progress first. On code 200 it builds a
 * two-button success dialog whose buttons get OrderDetailPayDismissListener and
 * OrderDetailPayHomeListener; any other code toasts msg.obj.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.R;

/**
 * 支付成功：关闭本页或回到首页
 */
class OrderDetailPayHandler implements Handler.Callback {
	final Activity_OrderDetail activity;

	OrderDetailPayHandler(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		if (msg.what == 200) {
			activity.successDialog = activity.cUtil.createTwoButtonDialog("提示", "支付成功", "确定", "返回首页");
			// Both listeners receive this callback object rather than the dialog itself.
			activity.successDialog.findViewById(R.id.finaldialog_btncancel).setOnClickListener(
					new OrderDetailPayDismissListener(this));
			activity.successDialog.findViewById(R.id.finaldialog_btnsure).setOnClickListener(
					new OrderDetailPayHomeListener(this));
			activity.successDialog.show();
		} else {
			activity.commonUtil.showToast((String) msg.obj);
		}
		return true;
	}
}
