/*
 * After Sina Weibo authorisation succeeds, posts the goods share content with shareCallback
 * receiving the result; a failure sends the message as a toast through sendToastMessage.
 */
package cn.norvovik.app.activity.b2c;

import com.melnovio.share.SinaWeiboUtil;

/**
 * 新浪微博授权：成功后发出分享
 */
class WeiboAuthListener implements SinaWeiboUtil.WeiboListener {
	final ActivityGoodsSqDetail activity;

	WeiboAuthListener(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onAuthSuccess() {
		SinaWeiboUtil.getInstance(activity.context).update(activity.goodsDetail.getObjShare().getContent(), null, null,
				activity.shareCallback);
	}

	@Override
	public void onAuthFailure(String msg) {
		activity.sendToastMessage(1, msg);
	}
}
