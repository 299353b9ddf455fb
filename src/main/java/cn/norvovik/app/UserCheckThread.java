/*
 * Fetches the cart count for the logged-in uid off the UI thread and reports through
 * sellerHandler: 40 for no result, 41 for code 200, 42 for any other code.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class UserCheckThread extends Thread {
	final Goods_Detail detail;

	private UserCheckThread(Goods_Detail detail2) {
		super();
		this.detail = detail2;
	}

	UserCheckThread(Goods_Detail detail2, byte b) {
		this(detail2);
	}

	public final void run() {
		// With a blank uid nothing is fetched or sent.
		if (!StringUtil.isBlank(Goods_Detail.uid)) {
			detail.resultBean = detail.cartApi.getCartCount(Goods_Detail.uid);
			if (detail.resultBean == null) {
				detail.sellerHandler.sendEmptyMessage(40);
			} else {
				if (detail.resultBean.getCode() == 200) {
					detail.sellerHandler.sendEmptyMessage(41);
				} else {
					detail.sellerHandler.sendEmptyMessage(42);
				}
			}
		}

	}
}
