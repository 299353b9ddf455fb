/*
 * Wraps the activity endpoints of the coupons server. Each method puts its arguments into a new
 * string map under the server's short keys, sends it through one UrlJsonClient with fetchText, and
 * turns the returned text into a result object. Detail lookups and code exchange go through a
 * ResultParser bound to an entity class, while exchange and sign-in only need a ResultStringBean
 * from ResultParser.parseResultBean. The params field is replaced on every call, so it only holds
 * the map of the latest request made on this instance.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.ActiveDetailBean;
import cn.norvovik.entity.ActivityGoodsDetailBean;
import cn.norvovik.entity.CodeExchangeBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.net.UrlJsonClient;
import cn.norvovik.util.ResultParser;

import java.util.HashMap;
import java.util.Map;

public final class ActivityApi {
	/**
	 * One client per instance, built from the constructor's context and reused by every request
	 * below.
	 */
	private UrlJsonClient http;
	private Map<String, String> params;

	public ActivityApi(Context context) {
		http = new UrlJsonClient(context);
	}
	//获取活动信息
    //参数：aid : 活动ID  , uid : 用户ID
	public final ResultBean<ActiveDetailBean> getActivityDetail(
			String activityId, String userId) {
		params = new HashMap<String, String>();
		params.put("aid", activityId);
		params.put("uid", userId);
		String text = http.fetchText(
				"http://api.coupons.example/app/ActivityDetail", params);
		return new ResultParser<ActiveDetailBean>(ActiveDetailBean.class,
				text).toResultBean(text);
	}

	//获取活动商品信息
    //参数：aid : 活动ID   , gno : 商品编号  , uid : 用户ID
	public final ResultBean<ActivityGoodsDetailBean> getActivityGoodsDetail(
			String activityId, String serviceGoodsId, String userId) {
		params = new HashMap<String, String>();
		params.put("aid", activityId);
		params.put("gno", serviceGoodsId);
		params.put("uid", userId);
		String text = http.fetchText(
				"http://api.coupons.example/app/ActivityGoodsDetail", params);
		return new ResultParser<ActivityGoodsDetailBean>(
				ActivityGoodsDetailBean.class, text).toResultBean(text);
	}

	//兑换活动
    //参数:  uid : 用户ID  , aid : 活动ID  , gno : 活动商品编号  , sid : 要兑换的门店ID  ,  number : 兑换数量
	  public final ResultStringBean exchangeActivity(String userId,
			String activityId, String activityGoodsIp, String sellerId,
			String number) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		params.put("aid", activityId);
		// The activityGoodsIp argument is sent under the same gno key that getActivityGoodsDetail
		// uses for the goods number.
		params.put("gno", activityGoodsIp);
		params.put("sid", sellerId);
		params.put("number", number);
		return ResultParser
				.parseResultBean(http
						.fetchText("http://api.coupons.example/app/ActivityExchange",
								params));
	}

	//签到
    //参数：uid : 用户ID  , aid : 活动ID  , exchno : 兑换码
	  public final ResultStringBean signActivity(String userId,
			String activityId, String exchangeCode) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		params.put("aid", activityId);
		params.put("exchno", exchangeCode);
		return ResultParser
				.parseResultBean(http.fetchText(
						"http://api.coupons.example/app/ActivitySign", params));
	}
	  
	//通过兑换码实现兑换
    //参数：uid : 用户ID  , code : 兑换码
	  public final ResultBean<CodeExchangeBean> exchangeCode(String userId, String code) {
			// Unlike exchangeActivity, this exchange sends only the user and the code, and its
			// reply is parsed into a typed CodeExchangeBean result.
			params = new HashMap<String, String>();
			params.put("uid", userId);
			params.put("code", code);
			String text = http.fetchText(
					"http://api.coupons.example/app/CodeExchange", params);
			return new ResultParser<CodeExchangeBean>(
					CodeExchangeBean.class, text).toResultBean(text);
		}
}
