/*
 * Handler callback for AbandonOrderTask. It always toasts the text in msg.obj; on code 200 it
 * shows progress again and starts LoadOrderDetailTask to reload the order.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

/**
 * 订单已放弃：提示并重新读取订单
 */
class OrderDetailCancelHandler implements Handler.Callback {
	final Activity_OrderDetail activity;

	OrderDetailCancelHandler(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		activity.commonUtil.showToast((String) msg.obj);
		if (msg.what == 200) {
			activity.showProg();
			new LoadOrderDetailTask(activity).start();
		}
		return true;
	}
}
