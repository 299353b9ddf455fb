package cn.norvovik.app.data;

import android.content.Context;

/**
 * 社区购物商品、分类与购物车接口：ApiUrls 加接口名，经 ActivityHelper.get 请求
 */
public class CartManager {
	private Context context;

	public CartManager(Context context) {
		this.context = context;
	}
}
