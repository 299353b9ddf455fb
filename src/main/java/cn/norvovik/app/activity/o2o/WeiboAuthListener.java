/*
 * Handles Sina Weibo authorization for the goods-detail screen. On success it posts the goods'
 * share content as a text update whose result is reported to the activity's sinaListener; on
 * failure it toasts the message.
 */
package cn.norvovik.app.activity.o2o;

import com.melnovio.share.SinaWeiboUtil;

/**
 * 新浪微博授权：成功后发出分享
 */
class WeiboAuthListener implements SinaWeiboUtil.WeiboListener {
	final ActivityGoodsDetail activity;

	WeiboAuthListener(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onAuthSuccess() {
		// Needs goodsDetail and its share object to be loaded before authorization succeeds.
		SinaWeiboUtil.getInstance(activity.context).update(activity.goodsDetail.getObjShare().getContent(), null, null,
				activity.sinaListener);
	}

	@Override
	public void onAuthFailure(String msg) {
		activity.sendToastMessage(msg);
	}
}
