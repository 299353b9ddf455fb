/*
 * Order, payment and voucher calls over ApiUrls.dealUrl. Each method appends an endpoint name and
 * returns whatever ActivityHelper.get parses into the given type, sending parameters as
 * alternating name and value arguments. Unlike ActiveGoodsLoader, the caller passes uid
 * explicitly. Results come back unchecked, so callers test getCode and getValue, as FragmentOrder2
 * and OrderHandlerCallback do with getOrderList.
 */
package cn.norvovik.app.service;

import android.content.Context;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.B2CListPage;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.bean.OrderList;
import cn.norvovik.app.bean.OrderPostB2C;
import cn.norvovik.app.bean.OrderReceiver;
import cn.norvovik.app.bean.PayMoney4WeiXin;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;

import com.google.gson.reflect.TypeToken;

/**
 * 订单、支付与优惠券接口：ApiUrls 加接口名，经 ActivityHelper.get 请求
 */
public class OrderCouponService {
	private Context context;

	public OrderCouponService(Context context) {
		this.context = context;
	}

	/** 购物车中商品的最新价格与库存，goodsNos 以逗号分隔 */
	public ResultBean<B2CListPage> getCartGoods(String uid, int pid, String goodsNos) {
		// For example, "1001,1002" asks for two goods.
		return ActivityHelper.get(ApiUrls.dealUrl + "CartGoods", new TypeToken<ResultBean<B2CListPage>>() {}.getType(),
				"uid", uid, "pid", pid, "goods", goodsNos);
	}

	/** 结算：goods 为“编号#数量#单价”以分号连接 */
	public ResultBean<OrderConfirm> getOrderConfirm(String uid, String goods, int pid, int addressType) {
		// For example, "1001#2#9.90;1002#1#5.00" stands for two items.
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderConfirmB2C", new TypeToken<ResultBean<OrderConfirm>>() {}.getType(),
				"uid", uid, "goods", goods, "pid", pid, "addresstype", addressType);
	}

	/** 提交订单，voucherId 为 0 时不用优惠券 */
	public ResultBean<OrderPostB2C> postOrderB2C(String uid, String goods, int pid, int addressType, int voucherId) {
		// Sends the same goods, pid and addresstype as the confirm step, plus vid.
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderPostB2C", new TypeToken<ResultBean<OrderPostB2C>>() {}.getType(),
				"uid", uid, "goods", goods, "pid", pid, "addresstype", addressType, "vid", voucherId);
	}

	/**
	 * Reuses the OrderConfirm type from the confirm step for an existing order.
	 */
	public ResultBean<OrderConfirm> getOrderDetail(String uid, String orderNo) {
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderDetail", new TypeToken<ResultBean<OrderConfirm>>() {}.getType(),
				"uid", uid, "orderno", orderNo);
	}

	/** 放弃（取消）待付款的订单 */
	public ResultStringBean abandonOrder(String uid, String orderNo) {
		// FragmentOrder2.cancel calls this and treats a null return as a network problem.
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderAbandon", ResultStringBean.class, "uid", uid, "orderno", orderNo);
	}

	/** 修改收货人 */
	public ResultBean<OrderReceiver> changeReceiver(String uid, String orderNo, String name, String tel, String address) {
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderReceiver", new TypeToken<ResultBean<OrderReceiver>>() {}.getType(),
				"uid", uid, "orderno", orderNo, "name", name, "tel", tel, "address", address);
	}

	/** 订单列表：status 0 全部，1 待付款，2 已付款，3 已完成，4 已取消，9 历史（3 与 4）；type 0 全部，1 社区购物，2 到店兑换 */
	public ResultBean<OrderList> getOrderList(String uid, int status, int type, int pageNo) {
		// OrderLoadThread calls this with status 1 and 2, and FragmentOrder2 with one tab's status
		// and type 0; pageno counts from 1 there.
		return ActivityHelper.get(ApiUrls.dealUrl + "OrderList", new TypeToken<ResultBean<OrderList>>() {}.getType(),
				"uid", uid, "status", status, "type", type, "pageno", pageNo);
	}

	/**
	 * tradetype and balance are sent as the given strings, without conversion.
	 */
	public ResultBean<PayMoney4WeiXin> getOrderPayForWeixinReault(String uid, String orderNo, String tradeType,
			String balance) {
		return ActivityHelper.get(ApiUrls.dealUrl + "PayMoney4WeiXin",
				new TypeToken<ResultBean<PayMoney4WeiXin>>() {}.getType(), "uid", uid, "orderno", orderNo, "tradetype",
				tradeType, "balance", balance);
	}

	/** 机构代付：收货人与地址 */
	public ResultStringBean commitOrder4Agency(String uid, String orderNo, String name, String balance, String address,
			String tel) {
		// The signature takes balance before address and tel, an order different from
		// changeReceiver, so arguments must be matched by position with care.
		return ActivityHelper.get(ApiUrls.dealUrl + "Order4Agency", ResultStringBean.class, "uid", uid, "orderno", orderNo,
				"name", name, "balance", balance, "address", address, "tel", tel);
	}
}
