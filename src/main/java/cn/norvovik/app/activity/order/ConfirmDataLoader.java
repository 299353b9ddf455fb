/*
 * Parses the order-confirm JSON held in couponParam into a ResultBean of OrderConfirm on a
 * background thread, then signals confirmHandler with the result code.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.bean.OrderConfirm;
import cn.ixronix.library.action.ResultBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 读出购物车页带来的订单确认数据（str，JSON）
 */
class ConfirmDataLoader extends Thread {
	final ActivityOrderConfirm confirm;

	ConfirmDataLoader(ActivityOrderConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void run() {
		try {
			// The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
			// build the nested OrderConfirm value.
			confirm.confirmResult = new Gson().fromJson(confirm.couponParam,
					new TypeToken<ResultBean<OrderConfirm>>() {
					}.getType());
		} catch (Exception e) {
			// Any parse failure leaves confirmResult null, which is then reported as NET_ERR.
			confirm.confirmResult = null;
		}
		confirm.confirmHandler.sendEmptyMessage(confirm.confirmResult == null ? ActivityOrderConfirm.NET_ERR
				: confirm.confirmResult.getCode());
	}
}
