/*
 * After Sina Weibo authorisation succeeds, shows the loading dialog and posts the share content
 * with goodsListener as the result callback; on failure it toasts the message.
 */
package cn.norvovik.app.activity.active;

import com.melnovio.share.SinaWeiboUtil;

/**
 * 新浪微博授权：成功后发出分享内容
 */
class WeiboAuthListener implements SinaWeiboUtil.WeiboListener {
	final ActivityActiveGoodsDetail activity;

	WeiboAuthListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onAuthSuccess() {
		activity.loadingDialog.show();
		SinaWeiboUtil.getInstance(activity).update(activity.shareInfo.getContent(), null, null, activity.goodsListener);
	}

	@Override
	public void onAuthFailure(String msg) {
		activity.commonUtil.showToast(msg);
	}
}
