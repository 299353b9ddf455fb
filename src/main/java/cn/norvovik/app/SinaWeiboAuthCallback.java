/*
 * Sina Weibo auth callback for the goods detail screen: it reads the stored token, expiry, uid and
 * profile fields from preferences, and when the SDK reports auth it shows a bind-success dialog
 * with code 2; failures go to handleSinaAuthFailure.
 */
package cn.norvovik.app;

import com.melnovio.share.SinaWeiboUtil;
import com.melnovio.util.PreferenceUtil;

final class SinaWeiboAuthCallback extends AuthCallback {
	final Goods_Detail detail2;

	/**
	 * detail2 is the screen this class acts on; the activity goes only to the superclass field.
	 */
	SinaWeiboAuthCallback(Goods_Detail activity, final Goods_Detail detail2) {
		super(activity);
		this.detail2 = detail2;
	}

	@Override
	public void onAuthSuccess() {
		String accessToken = PreferenceUtil.getInstance(detail2.context)
				.getString("SINA_ACCESS_TOKEN", "");
		// expires becomes the decimal string of the stored long, "0" when unset.
		String expires = PreferenceUtil.getInstance(detail2.context).getLong(
				"SINA_EXPIRES_TIME", 0L)
				+ "";
		String uid = PreferenceUtil.getInstance(detail2.context).getString(
				"SINA_UID", "");
		String userName = PreferenceUtil.getInstance(detail2.context).getString(
				"SINA_USER_NAME", "");
		String nickName = PreferenceUtil.getInstance(detail2.context).getString(
				"SINA_NICK_NAME", "");
		String headPic = PreferenceUtil.getInstance(detail2.context).getString(
				"SINA_PIC_PATH", "");

		// The dialog appears only when SinaWeiboUtil reports the session as authorized.
		if (SinaWeiboUtil.getInstance(detail2.context).isAuth()) {
			int showMsgWhat = 2;
			String msg = "新浪微博绑定成功";

			detail2.showResultDialog(showMsgWhat, msg);

		}
	}

	@Override
	public void onAuthFailure(String msg) {
		detail2.handleSinaAuthFailure(msg);
	}

}
