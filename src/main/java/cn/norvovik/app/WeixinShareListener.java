/*
 * Sets shareType to "3" and asks wxUtils to send the share link, content and title as a webpage.
 * It starts a ShareThread only when sending reports success; a failure is only logged.
 */
package cn.norvovik.app;

import android.util.Log;
import android.view.View;


final class WeixinShareListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		detail.shareType = "3";		
		boolean result = detail.wxUtils.sendWebpage(
				detail.shareContent.getWapURL(),
				detail.shareContent.getContent(),
				null,
				detail.shareContent.getTitle(),
				true);
		
		if(result)
		{
			new ShareThread(detail).start();
		} else {
			Log.i("c", result + "");
		}
	}
	
	final ActiveDetail detail;
	WeixinShareListener(ActiveDetail activedetail) {
		this.detail = activedetail;
	}
}
