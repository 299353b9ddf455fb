/*
 * Parses the order JSON carried in orderNo into a ResultBean<OrderConfirm> off the UI thread and
 * reports 1 when it has a value, 2 when parsing fails or yields no value.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.bean.OrderConfirm;
import cn.ixronix.library.action.ResultBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 读出确认订单页带来的订单数据（str，JSON）中可用的优惠券
 */
final class SelectLoadThread extends Thread {
	final ActivityMyCouponSelect activity;

	SelectLoadThread(ActivityMyCouponSelect activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// The anonymous TypeToken subclass keeps the generic argument, so Gson builds an
			// OrderConfirm for the value instead of a plain map.
			activity.orderResult = new Gson().fromJson(activity.orderNo, new TypeToken<ResultBean<OrderConfirm>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			activity.orderResult = null;
		}
		activity.handler.sendEmptyMessage(activity.orderResult != null && activity.orderResult.getValue() != null ? 1 : 2);
	}
}
