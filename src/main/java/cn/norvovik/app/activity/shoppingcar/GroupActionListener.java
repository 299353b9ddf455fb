/*
 * Cart-adapter callback: each change in selection or quantity recomputes the totals and then saves
 * the cart.
 */
package cn.norvovik.app.activity.shoppingcar;

import cn.norvovik.app.adapter.BuyCarGroupCallback;

/**
 * 购物车中的选择或数量变了：重算合计并保存
 */
class GroupActionListener implements BuyCarGroupCallback {
	final ActivityBuyCar activity;

	GroupActionListener(ActivityBuyCar activity) {
		this.activity = activity;
	}

	@Override
	public void onCartChanged() {
		activity.updateTotals();
		ActivityBuyCar.uInfo.saveCartGoods();
	}
}
