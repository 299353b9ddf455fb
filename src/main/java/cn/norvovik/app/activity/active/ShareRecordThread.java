/*
 * Reports one share of the activity's goods off the main thread, then hands the server's message,
 * or a network-error text when no result comes back, to the activity.
 */
package cn.norvovik.app.activity.active;

import cn.ixronix.library.action.ResultStringBean;

/**
 * 记录一次分享（shareType），结果交给 shareHandler
 */
class ShareRecordThread extends Thread {
	final ActivityActiveGoodsDetail activity;

	ShareRecordThread(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultStringBean result = activity.activeLoader.share(activity.goodsId, activity.shareType);
		activity.sendShareMessage(result == null ? "网络不给力，请稍后再试" : result.getMsg());
	}
}
