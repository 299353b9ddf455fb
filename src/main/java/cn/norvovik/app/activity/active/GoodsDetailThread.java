/*
 * Fetches one activity goods detail off the UI thread, stores it on the activity and tells
 * goodsHandler the outcome as a message code.
 */
package cn.norvovik.app.activity.active;

/**
 * 加载活动商品详情：0 无数据，1 成功，2 失败
 */
class GoodsDetailThread extends Thread {
	final ActivityActiveGoodsDetail activity;

	GoodsDetailThread(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The result is stored before any message is sent, so the handler can read
		// goodsDetailResult when it runs.
		activity.goodsDetailResult = activity.activeLoader.getActiveGoodsDetail(activity.activityId, activity.goodsId);
		if (activity.goodsDetailResult == null) {
			activity.goodsHandler.sendEmptyMessage(0);
		} else if (activity.goodsDetailResult.getCode() == 200) {
			activity.goodsHandler.sendEmptyMessage(1);
		} else {
			activity.goodsHandler.sendEmptyMessage(2);
		}
	}
}
