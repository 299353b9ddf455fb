/*
 * Puts goods tapped in the search list into the shared ActivityB2C cart or sets its quantity, then
 * refreshes the cart summary and the grid view.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.adapter.B2CGoodsAdapter;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.BuyCarGoods;

/**
 * 搜索页（列表）中加入购物车或改变数量
 */
class GoodsListItemListener implements B2CGoodsAdapter.GoodsListener {
	final ActivityGoodsSearch search;

	GoodsListItemListener(ActivityGoodsSearch search) {
		this.search = search;
	}

	@Override
	public void onGoodsSelected(B2CList goods, int count) {
		int index = ActivityGoodsSearch.findCartIndex(goods.getGoodsNo());
		// -1 means not in the cart, so a new entry is added as selected; otherwise the count is
		// overwritten with the new value.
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
		search.refreshCartSummary();
		// The grid adapter is notified so the grid shows the same count; it is skipped while null.
		if (search.gridAdapter != null) {
			search.gridAdapter.notifyDataSetChanged();
		}
	}
}
