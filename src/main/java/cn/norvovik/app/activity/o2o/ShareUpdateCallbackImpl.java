/*
 * Receives the outcome of a Weibo share update for the goods-detail screen. On success it starts a
 * ShareCompleteThread; on failure it passes the returned text to the activity's toast path.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.callback.ShareUpdateCallback;

/**
 * 微博分享结果：成功时记录分享
 */
class ShareUpdateCallbackImpl implements ShareUpdateCallback {
	final ActivityGoodsDetail activity;

	ShareUpdateCallbackImpl(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String text) {
		new ShareCompleteThread(activity).start();
	}

	@Override
	public void onFailure(String text) {
		activity.sendToastMessage(text);
	}
}
