/*
 * Weibo auth listener bound to a Goods_Detail screen; both callbacks do nothing here, and
 * SinaWeiboAuthCallback overrides them.
 */
package cn.norvovik.app;

import com.melnovio.share.SinaWeiboUtil;

public class AuthCallback implements SinaWeiboUtil.WeiboListener {
	final Goods_Detail detail;

	public AuthCallback(Goods_Detail activity) {
		this.detail = activity;
	}

	public void onAuthSuccess() {

	}

	public void onAuthFailure(String msg) {

	}
}
