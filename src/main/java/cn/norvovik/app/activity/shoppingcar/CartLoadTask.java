/*
 * Background thread that refreshes price and stock for the cart items from the server. It then
 * posts message 1 to the activity's handler whatever the outcome.
 */
package cn.norvovik.app.activity.shoppingcar;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.B2CListPage;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.ixronix.library.action.ResultBean;

/**
 * 重新读取购物车中商品的价格与库存
 */
class CartLoadTask extends Thread {
	final ActivityBuyCar activity;

	CartLoadTask(ActivityBuyCar activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String goodsNos = "";
		for (BuyCarGoods goods : ActivityB2C.cartGoods) {
			// Joins goods numbers with commas; for example, A1, B2 and C3 give "A1,B2,C3", and an
			// empty cart sends an empty string.
			goodsNos += goodsNos.length() > 0 ? "," + goods.getGoodsNo() : goods.getGoodsNo();
		}
		ResultBean<B2CListPage> result = activity.shopCartHelper.getCartGoods(BaseActivity.userid,
				ActivityB2C.communityId, goodsNos);
		if (result != null && result.getCode() == 200 && result.getValue() != null) {
			for (B2CList fresh : result.getValue().getDList()) {
				for (BuyCarGoods goods : ActivityB2C.cartGoods) {
					// Every cart entry with a matching goods number gets the fresh bean, so
					// duplicates are all updated; entries missing from the reply keep their old
					// data.
					if (goods.getGoodsNo().equals(fresh.getGoodsNo())) {
						goods.setBean(fresh);
					}
				}
			}
		}
		// Sent even on failure, so the handler still rebuilds the list from the stored cart.
		activity.handler.obtainMessage(1, result == null ? "网络不给力，请稍后再试" : result.getMessage()).sendToTarget();
	}
}
