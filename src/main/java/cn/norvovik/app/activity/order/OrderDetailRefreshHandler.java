/*
 * Handles the reply from SaveReceiverTask. On code 200 it closes the receiver dialog if it is
 * still open, confirms the change and reloads the order with LoadOrderDetailTask.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

/**
 * 收货人已保存：关闭对话框并重新读取订单
 */
class OrderDetailRefreshHandler extends Handler {
	final Activity_OrderDetail activity;

	OrderDetailRefreshHandler(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		if (msg.what == 200) {
			if (activity.addressDialog != null && activity.addressDialog.isShowing()) {
				activity.addressDialog.dismiss();
			}
			activity.commonUtil.showToast("收货人已修改");
			activity.showProg();
			new LoadOrderDetailTask(activity).start();
		} else {
			// A null receiverResult means no reply came, which SaveReceiverTask sent as NET_ERR,
			// so the fixed network text replaces a server message.
			activity.commonUtil.showToast(activity.receiverResult == null ? "网络不给力，请稍后再试"
					: activity.receiverResult.getMessage());
		}
	}
}
