/*
 * Asks the deal interface for a payment string and reports a payment result back, both as blocking
 * GET requests through ActivityHelper.get.
 */
package cn.norvovik.app.api;

import android.content.Context;

import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 支付：向服务器取支付串（支付宝订单串、银联流水号），回报支付结果
 */
public class PayUrlBuilder {

	/**
	 * 支付串；type 1 银联，2 支付宝。失败时返回 null
	 */
	public static String buildPayUrl(String uid, String orderNo, String type, String balance, Context context) {
		ResultStringBean result = ActivityHelper.get(ApiUrls.dealUrl + "PayMoney", ResultStringBean.class, "uid", uid,
				"orderno", orderNo, "type", type, "balance", balance);
		// Value is returned only for Code 200; a missing reply or any other code gives null.
		return result == null || result.getCode() != 200 ? null : result.getValue();
	}

	/**
	 * 银联交易流水号
	 */
	public static String fetchTradeNumber(String uid, String orderNo, String type, String balance, Context context) {
		// Sends the same request as buildPayUrl with the same arguments, so it returns the same
		// value.
		return buildPayUrl(uid, orderNo, type, balance, context);
	}

	/**
	 * 回报支付结果：tradestatus 为 TRADE_SUCCESS 或 TRADE_FAILED
	 */
	public static String buildPayBackValue(String orderNo, String tradeNo, String tradeStatus, String payType,
			Context context) {
		ResultStringBean result = ActivityHelper.get(ApiUrls.dealUrl + "PayMoneyCallBack", ResultStringBean.class,
				"orderno", orderNo, "tradeno", tradeNo, "tradestatus", tradeStatus, "paytype", payType);
		// Unlike buildPayUrl, this ignores Code: no reply gives an empty string, and any reply
		// gives its Value, which may be null.
		return result == null ? "" : result.getValue();
	}
}
