package cn.norvovik.app.service;

import android.content.Context;

/**
 * 订单、支付与优惠券接口：ApiUrls 加接口名，经 ActivityHelper.get 请求
 */
public class OrderCouponService {
	private Context context;

	public OrderCouponService(Context context) {
		this.context = context;
	}
}
