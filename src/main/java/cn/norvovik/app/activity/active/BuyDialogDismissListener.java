/*
 * Runs when the buy dialog closes. If a quantity was chosen, it sends the exchange request on a
 * new thread and passes the outcome to sendBuyMessage.
 */
package cn.norvovik.app.activity.active;

import android.content.DialogInterface;

import cn.ixronix.library.action.ResultStringBean;

/**
 * 购买对话框确认后关闭：按选中门店和数量兑换，结果交给 buyHandler
 */
class BuyDialogDismissListener implements DialogInterface.OnDismissListener {
	final ActivityActiveGoodsDetail activity;

	BuyDialogDismissListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (activity.buyQuantity == null) {
			return;
		}
		// The request string joins goods id, quantity and shop id with '#'. For example, id 123,
		// quantity 2 and shop 45 give "123#2#45".
		final String goods = activity.goodsId + "#" + activity.buyQuantity + "#" + activity.selectedShopId;
		// Clearing the quantity before the thread starts stops a second dismiss from submitting
		// again.
		activity.buyQuantity = null;
		new Thread() {
			@Override
			public void run() {
				ResultStringBean result = activity.activeLoader.exchangeGoods(activity.activityId, goods);
				if (result == null) {
					activity.sendBuyMessage(0, "没有数据，提交失败。");
				} else {
					// Code 200 maps to message 1, which triggers a reload. Any other code maps to
					// 2. Both carry the server message.
					activity.sendBuyMessage(result.getCode() == 200 ? 1 : 2, result.getMsg());
				}
			}
		}.start();
	}
}
