/*
 * Shows the cart-count result: 40 toasts no data, 41 sets the cart count from the result value, 42
 * toasts the server message.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class ShoppingCartHandler extends Handler {

	final Actvie activity;

	ShoppingCartHandler(Actvie activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Progress and pull-to-refresh end for every code.
		activity.hideProg();
		activity.pullDownView.finishRefresh();
		switch (msg.what) {
		case 40:
			activity.commonUtil.showToast("没有数据");
			break;
		case 41:
			activity.setShoppingcartCount(activity.cartResult.getValue().toString());
			break;
		case 42:
			activity.commonUtil.showToast(activity.cartResult.getMessage());
			break;
		}
	}
}
