/*
 * Flash-sale ordering loop: posts the order, and while the reply says queueing and autoRefresh
 * stays set, waits two seconds and posts again. A bought or failed reply, or a null reply, ends
 * the loop with a dialog message.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.data.CartManager;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 抢购：提交订单；排队中（2）时隔两秒再提交，直到买到、失败或退出排队
 */
class ActionLoadThread extends Thread {
	final ActivityGoodsDetail activity;

	ActionLoadThread(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CartManager helper = new CartManager(activity.context);
		// Both flags are set before the loop; AutoRefreshThread clears queueing to end it after
		// the current request, and a cleared autoRefresh stops retries and suppresses the failure
		// dialog.
		activity.autoRefresh = true;
		activity.queueing = true;
		while (activity.queueing) {
			ResultStringBean result = helper.postOrder(BaseActivity.userid, activity.goodsNo, activity.quantity,
					activity.selectedSeller);
			if (result == null) {
				activity.queueing = false;
				activity.sendDialogMessage(2, "网络不给力，请稍后再试");
				return;
			}
			// Value：“状态,订单号#金额”；1 买到，2 排队中
			activity.picParts = result.getValue() == null ? new String[] { "" } : result.getValue().split(",");
			if ("2".equals(activity.picParts[0]) && activity.autoRefresh) {
				activity.timestamp = System.currentTimeMillis();
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					activity.queueing = false;
				}
				continue;
			}
			activity.queueing = false;
			if ("1".equals(activity.picParts[0])) {
				activity.sendDialogMessage(1, result.getMsg());
			} else if (activity.autoRefresh) {
				activity.sendDialogMessage(2, result.getMsg());
			}
		}
	}
}
