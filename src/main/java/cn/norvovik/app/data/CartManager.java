/*
 * Requests the catalogue, category, order and share interfaces through ActivityHelper.get, so each
 * method blocks on the network and returns null when the request or parsing fails. Catalogue,
 * category and share calls go to baseUrl, while placing an order and leaving the queue go to
 * dealUrl. Unlike ActivityHelper, it reads no member ID itself: each method that needs one takes
 * it from the caller.
 */
package cn.norvovik.app.data;

import android.content.Context;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.B2CDetail;
import cn.norvovik.app.bean.GoodsDetailBean;
import cn.norvovik.app.bean.PListB2C;
import cn.norvovik.app.bean.PageInfoBean;
import cn.norvovik.app.bean.RushGoodsBean;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;

import com.google.gson.reflect.TypeToken;

/**
 * 社区购物商品、分类与购物车接口：ApiUrls 加接口名，经 ActivityHelper.get 请求
 */
public class CartManager {
	private Context context;

	public CartManager(Context context) {
		this.context = context;
	}

	/** 社区购物商品：社区、页码、分类（0 为全部）、类型、关键字、标签、排序字段与是否倒序 */
	public ResultBean<PListB2C> getB2CGoods(int pid, int pageNo, String categoryId, int typeId, String keyword,
			String tags, String orderBy, int desc) {
		// categoryId is a string here but an int in getGoodsList; both end up as text in the
		// query, and a null keyword or tags is sent as an empty value.
		return ActivityHelper.get(ApiUrls.baseUrl + "PListB2C", new TypeToken<ResultBean<PListB2C>>() {}.getType(),
				"pid", pid, "pageno", pageNo, "categoryid", categoryId, "typeid", typeId, "keyword", keyword,
				"tags", tags, "orderby", orderBy, "desc", desc);
	}

	public ResultBean<B2CDetail> getB2CDetail(String goodsNo) {
		return ActivityHelper.get(ApiUrls.baseUrl + "B2CDetail", new TypeToken<ResultBean<B2CDetail>>() {}.getType(),
				"goodsno", goodsNo);
	}

	/** 热门分类与活跃品牌：type 1 社区购物，2 到店兑换，3 优惠资讯 */
	public ResultBean<RushGoodsBean> getCategoryTypes(int type) {
		return ActivityHelper.get(ApiUrls.baseUrl + "CategoryType", new TypeToken<ResultBean<RushGoodsBean>>() {}.getType(),
				"type", type);
	}

	/** 到店兑换商品：listtype 1 全部，2 独家 */
	public ResultBean<PageInfoBean> getGoodsList(String uid, int listType, int categoryId, int brandId, String keyword,
			int pageNo) {
		// Ints such as brandId are sent through String.valueOf, so 0 goes out as brandid=0, not as
		// an empty value.
		return ActivityHelper.get(ApiUrls.baseUrl + "PList", new TypeToken<ResultBean<PageInfoBean>>() {}.getType(),
				"uid", uid, "listtype", listType, "categoryid", categoryId, "brandid", brandId, "keyword", keyword,
				"pageno", pageNo);
	}

	/** 到店兑换商品详情，Status 为当前会员的购买状态 */
	public ResultBean<GoodsDetailBean> getGoodsDetail(String uid, String goodsNo) {
		return ActivityHelper.get(ApiUrls.baseUrl + "GoodsDetail", new TypeToken<ResultBean<GoodsDetailBean>>() {}.getType(),
				"uid", uid, "goodsno", goodsNo);
	}

	/** 抢购下单，Value 为“状态,订单号#金额”：1 买到，2 排队中 */
	public ResultStringBean postOrder(String uid, String goodsNo, int number, String sellerId) {
		// Goes to dealUrl; the reply's Value string comes back unparsed inside the
		// ResultStringBean.
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderPost", ResultStringBean.class, "uid", uid, "goodsno", goodsNo,
				"number", number, "sellerid", sellerId);
	}

	/** 退出排队 */
	public ResultStringBean exitQueue(String uid, String goodsNo) {
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderExit", ResultStringBean.class, "uid", uid, "goodsno", goodsNo);
	}

	/** 分享记录：objtype 与 objval 为分享的对象，channel 为分享渠道（1 微博，2 QQ，3 微信好友，4 朋友圈） */
	public ResultStringBean shareRecord(String uid, String objType, String objVal, String channel) {
		// channel and objType are strings, so the codes are sent exactly as the caller formats
		// them.
		return ActivityHelper.get(ApiUrls.baseUrl + "ShareRecord", ResultStringBean.class, "uid", uid, "objtype", objType,
				"objval", objVal, "channel", channel);
	}
}
