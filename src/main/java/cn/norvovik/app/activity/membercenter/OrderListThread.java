/*
 * Fetches a page of orders for BaseActivity.userid with the order type set in MainTabActivity, the
 * fixed argument 9 and pageNo. It then sends the result code as the message what, or NET_ERR when
 * the result is null.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.base.BaseActivity;

/**
 * 读取历史订单（已完成与已取消）
 */
class OrderListThread extends Thread {
	final Activity_HistoryOrder activity;

	OrderListThread(Activity_HistoryOrder activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.orderResult = activity.historyHelper.getOrderList(BaseActivity.userid, 9,
				MainTabActivity.orderType, activity.pageNo);
		activity.handler.sendEmptyMessage(activity.orderResult == null ? BaseActivity.NET_ERR
				: activity.orderResult.getCode());
	}
}
