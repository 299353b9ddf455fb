/*
 * Receives the Weibo post result: success starts ShareResultThread to record the share, and
 * failure hands the text to sendShareMessage.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.callback.ShareUpdateCallback;

/**
 * 微博分享结果：成功时记录分享
 */
class WeiboShareCallback implements ShareUpdateCallback {
	final ActivityGoodsSqDetail activity;

	WeiboShareCallback(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String text) {
		new ShareResultThread(activity).start();
	}

	@Override
	public void onFailure(String text) {
		activity.sendShareMessage(text);
	}
}
