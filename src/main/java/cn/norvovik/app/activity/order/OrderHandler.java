/*
 * Handles the B2C order-post reply. On success it records orderNo, removes the ordered goods from
 * the shared cart, saves the cart and hands over to onOrderPosted. Otherwise it toasts the network
 * text or the server message.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.base.BaseActivity;

/**
 * 订单已提交：已下单的商品移出购物车，再去支付或查看订单
 */
class OrderHandler extends Handler {
	final ActivityOrderConfirm confirm;

	OrderHandler(ActivityOrderConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void handleMessage(Message msg) {
		confirm.hideProg();
		if (msg.what != 200 || confirm.orderPostResult.getValue() == null) {
			confirm.cUtil.showToast(msg.what == ActivityOrderConfirm.NET_ERR ? "网络不给力，请稍后再试"
					: confirm.orderPostResult.getMessage());
			return;
		}
		confirm.orderNo = confirm.orderPostResult.getValue().getOrderNo();
		// Walks backwards so each removal shifts only indices already visited; with three items,
		// removing index 2 still leaves 1 and 0 to check.
		for (int i = ActivityB2C.cartGoods.size() - 1; i >= 0; i--) {
			// Only goods that are selected and have RNumber above zero are removed; a selected
			// item with RNumber 0 stays.
			if (ActivityB2C.cartGoods.get(i).getSelected() == 1
					&& ActivityB2C.cartGoods.get(i).getBean().getRNumber() > 0) {
				ActivityB2C.cartGoods.remove(i);
			}
		}
		BaseActivity.uInfo.saveCartGoods();
		ActivityOrderConfirm.onOrderPosted(confirm);
	}
}
