/*
 * Background thread that loads the order detail for orderNo into detailResult. It signals
 * detailHandler with the server code, or with NET_ERR when nothing came back.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.base.BaseActivity;

/**
 * 读取订单详情
 */
class DetailDataLoader extends Thread {
	final ActivityOrderDetail activity;

	DetailDataLoader(ActivityOrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.detailResult = activity.requestHelper.getOrderDetail(BaseActivity.userid, activity.orderNo);
		activity.detailHandler.sendEmptyMessage(activity.detailResult == null ? BaseActivity.NET_ERR
				: activity.detailResult.getCode());
	}
}
