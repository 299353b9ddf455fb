/*
 * Shows the history orders loaded by OrderListThread, whose message what is either the result code
 * or NET_ERR.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

/**
 * 显示历史订单
 */
class OrderListCallback implements Handler.Callback {
	final Activity_HistoryOrder activity;

	OrderListCallback(Activity_HistoryOrder activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		// Because of short-circuiting, orderResult is read here only when what is 200, which
		// OrderListThread sends only with a non-null result. A what other than NET_ERR likewise
		// comes with a result that carries a message.
		if (msg.what != 200 || activity.orderResult.getValue() == null) {
			activity.cUtil.showToast(msg.what == Activity_HistoryOrder.NET_ERR ? "网络不给力，请稍后再试"
					: activity.orderResult.getMessage());
			// Returning true keeps the Handler's own handleMessage from running.
			return true;
		}
		activity.orderDetails = activity.orderResult.getValue().getPageInfo().getDList();
		activity.showOrderList();
		return true;
	}
}
