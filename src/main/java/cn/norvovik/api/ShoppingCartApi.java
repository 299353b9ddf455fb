/*
 * Reads and changes a user's shopping cart through the deal endpoints. Each method builds a new
 * params map, sends it with fetchText on the one UrlJsonClient created from the constructor's
 * context, and parses the reply. Only getCart is parsed into a typed ResultBean of BuyCarItem;
 * clearing, counting and deleting return a ResultStringBean.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.BuyCarItem;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.net.UrlJsonClient;
import cn.norvovik.util.ResultParser;

import java.util.HashMap;
import java.util.Map;

public final class ShoppingCartApi {
	private UrlJsonClient http;
	private Map<String, String> params;

	public ShoppingCartApi(Context context) {
		http = new UrlJsonClient(context);
	}
	
	//购物车列表
    //参数:  uid - 用户ID
	public final ResultBean<BuyCarItem> getCart(String userId) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		String text = http.fetchText(
				"http://api.coupons.example/deal/ShoppingCart", params);
		return new ResultParser<BuyCarItem>(
				BuyCarItem.class, text).toResultBean(text);
	}
	
	//清空购物车列表
    //参数:uid - 用户ID
	public final ResultStringBean clearCart(String userId) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		return ResultParser
				.parseResultBean(http
						.fetchText("http://api.coupons.example/deal/ShoppingCartClear",
								params));
	}
	
	//购物车列表数量
    //参数: uid - 用户ID
	public final ResultStringBean getCartCount(String userId) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		return ResultParser
				.parseResultBean(http
						.fetchText("http://api.coupons.example/deal/ShoppingCartCount",
								params));
	}
	
	//删除购物车中列表
    //参数: id - 通过列表接口获取的ID
	public final ResultStringBean deleteCartItem(String itemId) {
		// Unlike the other cart calls, no uid is sent here; the request carries only the id key.
		params = new HashMap<String, String>();
		params.put("id", itemId);
		return ResultParser
				.parseResultBean(http
						.fetchText("http://api.coupons.example/deal/ShoppingCartDelete",
								params));
	}
}
