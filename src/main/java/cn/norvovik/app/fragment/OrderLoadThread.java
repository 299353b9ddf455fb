/*
 * Background thread that fetches the status 1 and status 2 order pages one after the other, both
 * for MainTabActivity.orderType and the same pageIndex, then posts one message for
 * OrderHandlerCallback.
 */
package cn.norvovik.app.fragment;

import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.base.BaseActivity;

/**
 * 读取当前订单：待付款与已付款两页
 */
class OrderLoadThread extends Thread {
	final FragmentOrder order;

	OrderLoadThread(FragmentOrder order, byte b) {
		this.order = order;
	}

	@Override
	public void run() {
		order.paidResult = order.orderRequest.getOrderList(BaseActivity.userid, 1, MainTabActivity.orderType,
				order.pageIndex);
		order.pendingResult = order.orderRequest.getOrderList(BaseActivity.userid, 2, MainTabActivity.orderType,
				order.pageIndex);
		// If either call returned null, the message is NET_ERR; otherwise it is paidResult's code,
		// so 200 here vouches for that page only.
		order.handler.sendEmptyMessage(order.paidResult == null || order.pendingResult == null ? BaseActivity.NET_ERR
				: order.paidResult.getCode());
	}
}
