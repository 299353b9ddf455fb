/*
 * Fetches the cart count for the shared uid and reports by message: 40 for no result, 41 for code
 * 200, 42 for any other code.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class ShoppingCartThread extends Thread {

	final Actvie activity;

	ShoppingCartThread(Actvie activity) {
		this.activity = activity;
	}

	public void run() {
		// A blank uid sends no message at all.
		if (!StringUtil.isBlank(Actvie.uid)) {
			activity.cartResult = activity.cartApi.getCartCount(Actvie.uid);
			if (activity.cartResult == null) {
				activity.cartHandler.sendEmptyMessage(40);
			} else {
				if (activity.cartResult.getCode() == 200) {
					activity.cartHandler.sendEmptyMessage(41);
				} else {
					activity.cartHandler
							.sendEmptyMessage(42);
				}
			}
		}
	}
}
