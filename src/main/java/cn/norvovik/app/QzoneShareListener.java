/*
 * Marks shareType as "2" and builds a Bundle from ActiveDetail's shareContent, shareMode and
 * shareFlags. It shows a hint toast chosen by the flags, then passes the bundle to
 * ActiveDetail.shareToQQ.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.view.View;


final class QzoneShareListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		detail.shareType = "2";
		Bundle params = new Bundle();
				
		// In mode 5 no title, target link or summary is added, and the logo goes under
		// imageLocalUrl instead of imageUrl.
		if(detail.shareMode != 5){
			params.putString("title", detail.shareContent.getTitle());
			params.putString("targetUrl", detail.shareContent.getWapURL());
			params.putString("summary",  detail.shareContent.getContent());
		}
		
		if(detail.shareMode == 5) {
			params.putString("imageLocalUrl",  detail.shareContent.getLogoURL());
		} else {
			params.putString("imageUrl",  detail.shareContent.getLogoURL());
		}
		
		params.putString( detail.shareMode == 5 ?
				"imageLocalUrl" : "imageUrl",  detail.shareContent.getLogoURL());
		params.putString("appName",  "DealSaver");
		// req_type carries shareMode and cflag carries shareFlags unchanged.
		params.putInt("req_type", detail.shareMode);
		params.putInt("cflag", detail.shareFlags);
		if(detail.shareMode == 2) {
			String audio_url = "mEditTextAudioUrl.getText().toString()";
			params.putString("audio_url", audio_url);
		}
		
		// Bit 1 is checked before bit 2, so with flags 3 only the first toast appears, and with
		// flags 0 neither does.
		if((detail.shareFlags & 1) != 0) {
			ActiveDetail.showToast(detail, "在好友选择列表会自动打开分享到qzone的弹窗~~~");
		} else if((detail.shareFlags & 2) != 0) {
			ActiveDetail.showToast(detail, "在好友选择列表隐藏了qzone分享选项~~~");
		}
		ActiveDetail.shareToQQ(detail, params);
	}
	
	final ActiveDetail detail;
	
	QzoneShareListener(ActiveDetail activedetail) {
		this.detail = activedetail;
	}
	
	
}
