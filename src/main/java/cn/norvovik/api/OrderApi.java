/*
 * Wraps three order endpoints: payment details, cancel and create. Each call builds a fresh params
 * map and sends it with fetchText. Payment details go through a typed ResultParser for
 * Order4PayBean, while cancel and create use ResultParser.parseResultBean.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.Order4PayBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.ResultParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Order API
 * 
 */
public final class OrderApi {

	private cn.norvovik.net.UrlJsonClient	httpClient;
	private Map<String, String>				params;

	public OrderApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}

	/**
	 * 获取订单支付信息
	 * 
	 * @param orderNo
	 * @return
	 */
	public ResultBean<Order4PayBean> getOrder4Pay(String orderNo) {
		params = new HashMap<String, String>();
		params.put("orderno", orderNo);
		String value = httpClient.fetchText("http://api.shop.example/deal/Order4Pay", params);
		// The same response text is passed both to the constructor and to toResultBean.
		return new ResultParser<Order4PayBean>(Order4PayBean.class, value)
				.toResultBean(value);
	}
	
	/**
	 * 取消订单
	 * @param uid
	 * @param orderNo
	 * @return
	 */
	public ResultStringBean cancelOrder(String uid, String orderNo){
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("orderno", orderNo);
		return ResultParser.parseResultBean(httpClient.fetchText("http://api.shop.example/deal/OrderCancel", params));
	}

	/**
	 * 创建订单
	 * @param uid
	 * @param goodsno
	 * @param source
	 * @return
	 */
	public ResultStringBean createOrder(String uid, String goodsno, String source){
		params = new HashMap<String, String>();
		params.put("uid", uid);
		// The goods number and source are forwarded as given, together with the user ID.
		params.put("goodsno", goodsno);
		params.put("source", source);
		return ResultParser.parseResultBean(httpClient.fetchText("http://api.shop.example/deal/OrderCreate", params));
	}

}
