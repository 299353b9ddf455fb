/*
 * Background thread that loads the activity goods detail, including applicable stores, for the
 * first goods in the static selectedGoods list. okHandler receives 1 on code 200, 0 when nothing
 * was selected or no reply came, and 2 for any other server code.
 */
package cn.norvovik.app.activity.order;

import cn.norvovik.app.activity.active.ActivityActiveDetail;

/**
 * 加载所选活动商品的适用门店：1 成功，0 无数据，2 失败
 */
class LoadOrderOkTask extends Thread {
	final Activity_Order_ok activity;

	LoadOrderOkTask(Activity_Order_ok activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Without a selection there is no goods number to query, so the thread stops here.
		if (ActivityActiveDetail.selectedGoods == null || ActivityActiveDetail.selectedGoods.isEmpty()) {
			activity.okHandler.sendEmptyMessage(0);
			return;
		}
		activity.detailResult = activity.activeGoodsLoader.getActiveGoodsDetail(activity.activeId,
				ActivityActiveDetail.selectedGoods.get(0).getGoodsNo());
		// A null reply gets 0, not 2, because OrderOkHandler reads detailResult's message for 2.
		if (activity.detailResult == null) {
			activity.okHandler.sendEmptyMessage(0);
		} else if (activity.detailResult.getCode() == 200) {
			activity.okHandler.sendEmptyMessage(1);
		} else {
			activity.okHandler.sendEmptyMessage(2);
		}
	}
}
