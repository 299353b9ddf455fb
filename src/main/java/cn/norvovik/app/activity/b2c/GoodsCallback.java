/*
 * Puts goods from the shop list into the shared cart or updates its quantity, then refreshes the
 * cart display and saves the cart.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.adapter.B2CGoodsAdapter;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.BuyCarGoods;

/**
 * 列表中加入购物车或改变数量
 */
class GoodsCallback implements B2CGoodsAdapter.GoodsListener {
	final ActivityB2C activity;

	GoodsCallback(ActivityB2C activity) {
		this.activity = activity;
	}

	@Override
	public void onGoodsSelected(B2CList goods, int count) {
		int index = ActivityB2C.findCartIndex(goods.getGoodsNo());
		// Goods not in the cart (-1) get a new entry marked selected; otherwise the count is
		// replaced, not added: a count of 3 on an entry holding 2 leaves 3.
		if (index == -1) {
			BuyCarGoods cartGoods = new BuyCarGoods();
			cartGoods.setBean(goods);
			cartGoods.setGoodsNo(goods.getGoodsNo());
			cartGoods.setCount(count);
			cartGoods.setSelected(1);
			ActivityB2C.cartGoods.add(cartGoods);
		} else {
			ActivityB2C.cartGoods.get(index).setCount(count);
		}
		activity.refreshCart();
		ActivityB2C.uInfo.saveCartGoods();
	}
}
