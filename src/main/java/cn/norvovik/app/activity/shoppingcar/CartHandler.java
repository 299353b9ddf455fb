/*
 * Handles cart messages after hiding progress. Message 1 follows a refresh and message 2 follows
 * checkout.
 */
package cn.norvovik.app.activity.shoppingcar;

import android.os.Handler;
import android.os.Message;

/**
 * 1：购物车已重新读取；2：结算结果（成功时打开确认订单）
 */
class CartHandler extends Handler {
	final ActivityBuyCar activity;

	CartHandler(ActivityBuyCar activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		if (msg.what == 1) {
			// Rebuilds the groups, recomputes totals, then saves the refreshed cart; msg.obj is
			// not read for message 1.
			activity.loadCartGroups();
			activity.updateTotals();
			ActivityBuyCar.uInfo.saveCartGoods();
		} else if (msg.what == 2) {
			// Message 2 carries the server code in arg1; a null reply leaves arg1 at 0, so it
			// falls through to the toast.
			if (msg.arg1 == 200) {
				ActivityBuyCar.openOrderConfirm(activity);
			} else {
				activity.commonUtil.showToast((String) msg.obj);
			}
		}
	}
}
