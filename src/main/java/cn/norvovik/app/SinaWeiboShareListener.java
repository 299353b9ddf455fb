package cn.norvovik.app;

import android.view.View;

import com.melnovio.share.SinaWeiboUtil;


/**
 * Sets shareType to "1". If the SinaWeiboUtil instance reports authorization, it shows progress
 * and uploads the share text and logo URL with sinaUploadCallback. Otherwise it starts
 * authorization with sinaAuthCallback and uploads nothing.
 */
final class SinaWeiboShareListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		detail.shareType = "1";
		if (SinaWeiboUtil.getInstance(detail.context).isAuth()) {
			detail.showProg();
			SinaWeiboUtil.getInstance(detail.context).uploadUrlText(detail.shareContent.getContent(), 
					detail.shareContent.getLogoURL(), 
					null, 
					null, 
					detail.sinaUploadCallback);
		} else {
			SinaWeiboUtil.getInstance(detail.context).auth3(detail.sinaAuthCallback);
		}
	}
	
	final ActiveDetail detail;
	SinaWeiboShareListener(ActiveDetail activedetail) {
		this.detail = activedetail;
	}
}
