/*
 * Receives the Weibo post result: success starts ShareRecordThread to record the share, and
 * failure passes the text to sendShareMessage.
 */
package cn.norvovik.app.activity.active;

import cn.norvovik.app.callback.ShareUpdateCallback;

/**
 * 微博分享结果：成功时记录分享，失败时提示
 */
class WeiboUpdateListener implements ShareUpdateCallback {
	final ActivityActiveGoodsDetail activity;

	WeiboUpdateListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String text) {
		new ShareRecordThread(activity).start();
	}

	@Override
	public void onFailure(String text) {
		activity.sendShareMessage(text);
	}
}
