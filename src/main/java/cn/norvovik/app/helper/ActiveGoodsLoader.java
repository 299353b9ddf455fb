/*
 * Wraps the activity endpoints. Each method appends an endpoint name to ApiUrls.baseUrl and
 * returns whatever ActivityHelper.get parses into the given type, passing parameters as
 * alternating name and value arguments. Calls made for a user add UIApplication.userId as uid,
 * while getActivityList and getSellerList send none. Nothing is checked or cached here, so callers
 * test the returned code and value themselves.
 */
package cn.norvovik.app.helper;

import android.content.Context;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.ActiveBean;
import cn.norvovik.app.bean.ActiveDetailBean;
import cn.norvovik.app.bean.ActiveGoodsDetailBean;
import cn.norvovik.app.bean.CodeExchangeBean;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultListBean;
import cn.ixronix.library.action.ResultStringBean;

import com.google.gson.reflect.TypeToken;

/**
 * 活动接口：ApiUrls.baseUrl 加接口名
 */
public class ActiveGoodsLoader {
	private Context context;

	public ActiveGoodsLoader(Context context) {
		this.context = context;
	}

	/** 活动列表 */
	public ResultListBean<ActiveBean> getActivityList() {
		// The TypeToken subclass keeps the full generic type, element type included, which a plain
		// class literal would lose to erasure.
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivityList", new TypeToken<ResultListBean<ActiveBean>>() {}.getType());
	}

	/** 礼品码/活动码兑换，每个码只能用一次 */
	public ResultBean<CodeExchangeBean> exchangeCode(String code) {
		return ActivityHelper.get(ApiUrls.baseUrl + "CodeExchange", new TypeToken<ResultBean<CodeExchangeBean>>() {}.getType(),
				"uid", UIApplication.userId, "code", code);
	}

	/** 活动详情及活动商品 */
	public ResultBean<ActiveDetailBean> getActiveDetail(int aid) {
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivityDetail", new TypeToken<ResultBean<ActiveDetailBean>>() {}.getType(),
				"uid", UIApplication.userId, "aid", aid);
	}

	/** 用省点参加活动 */
	public ResultStringBean joinActivity(int aid) {
		// ResultStringBean is used without type arguments, so its class literal serves as the
		// target type.
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivitySign", ResultStringBean.class, "uid", UIApplication.userId, "aid", aid);
	}

	/** 输入活动码参加活动 */
	public ResultBean<CodeExchangeBean> exchangeActivityCode(int aid, String code) {
		// Sends both the activity id and the code, unlike exchangeCode, which sends only the code.
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivityCode", new TypeToken<ResultBean<CodeExchangeBean>>() {}.getType(),
				"uid", UIApplication.userId, "aid", aid, "code", code);
	}

	/** 活动商品详情及适用门店 */
	public ResultBean<ActiveGoodsDetailBean> getActiveGoodsDetail(int aid, String goodsNo) {
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivityGoodsDetail", new TypeToken<ResultBean<ActiveGoodsDetailBean>>() {}.getType(),
				"uid", UIApplication.userId, "aid", aid, "gno", goodsNo);
	}

	/** 兑换选中的活动商品：goods 为 "商品号#数量" 以 ";" 连接 */
	public ResultStringBean exchangeGoods(int aid, String goods) {
		// For example, two items could be sent as "A1#2;B7#1".
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivityExchange", ResultStringBean.class,
				"uid", UIApplication.userId, "aid", aid, "goods", goods);
	}

	/** 商品的适用门店 */
	public ResultListBean<ListSellerBean> getSellerList(String goodsNo, int source) {
		return ActivityHelper.get(ApiUrls.baseUrl + "SellerList", new TypeToken<ResultListBean<ListSellerBean>>() {}.getType(),
				"gno", goodsNo, "source", source);
	}

	/** 分享记录：type 1 新浪微博，2 QQ，3 朋友圈，4 微信 */
	public ResultStringBean share(String id, String type) {
		return ActivityHelper.get(ApiUrls.baseUrl + "Share", ResultStringBean.class, "uid", UIApplication.userId, "id", id, "type", type);
	}
}
