package cn.norvovik.app.adapter;

/**
 * 购物车列表中的选择、数量变动回调
 */
public interface BuyCarGroupCallback {
	/**
	 * Runs after any selection or count change in the cart list.
	 */
	void onCartChanged();
}
