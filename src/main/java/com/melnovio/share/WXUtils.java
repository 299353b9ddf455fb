/*
 * Wraps the WeChat open API so the app can share plain text or web-page links to a chat session
 * or, where supported, the timeline. The constructor creates the API handle, registers the app id,
 * and checks once whether the installed WeChat's supported API level reaches the timeline
 * threshold. Each send method fills a media object, wraps it with buildMessage1 or buildMessage2,
 * and passes it to sendMessage. sendMessage picks the scene and a transaction string and hands the
 * request to the API.
 */
package com.melnovio.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import cn.norvovik.app.R;
import cn.norvovik.util.SystemInfoUtil;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXMediaMessage.IMediaObject;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * 微信分享公具
 */
public class WXUtils {

	private static final String APP_ID = "YOUR_WX_APP_ID";
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	private static WXUtils instance = null;
	private IWXAPI api;  //通过这个api操作微信.
	//IWXAPI是第三方app和微信通信的openapi接口
	//WXAPIFactory用于初始化该接口
	private Context context;
	/**
	 * Set only in the constructor, so a cached instance never sees WeChat being installed or
	 * upgraded later.
	 */
	private boolean canSendTimeline = false;

	public WXUtils(Context context) {
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, APP_ID, true);
		//将应用的appId注册到微信
		api.registerApp(APP_ID);
		// Must run after createWXAPI, because checkVersion reads from api.
		canSendTimeline = checkVersion();
	}

	private String buildTransaction(final String type) {
		// Gives the type followed by "Transaction" and the current milliseconds, so two sends of
		// the same media class a millisecond apart get different strings.
		return new StringBuffer().append(type).append("Transaction")
				.append(System.currentTimeMillis()).toString();
	}

	public static WXUtils getInstance(Context context) {
		// Later calls ignore their context and return the first instance, which keeps the first
		// context.
		if (instance == null) {
			instance = new WXUtils(context);
		}
		return instance;
	}

	public WXMediaMessage buildMessage1(IMediaObject media, String desc) {
		// A null description becomes the media class name plus " description".
		if (desc == null) {
			desc = new StringBuilder().append(media.getClass().getName())
					.append(" description").toString();
		}
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = media;
		msg.description = desc;
		return msg;
	}

	public WXMediaMessage buildMessage2( IMediaObject media,
									 String title, byte [] thumbData,String desc) {
		if( desc == null ) {
			desc = new StringBuilder().append(media.getClass().getName())
					.append(" description").toString();
		}
		WXMediaMessage msg = new WXMediaMessage(media);
		msg.title = title;
		msg.description = desc;
		msg.thumbData = thumbData;
		return msg;
	}

	public boolean checkVersion(){
		return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
	}
	public Bitmap createBitmapThumbnail(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Both sides go to 99 whatever the aspect ratio; a 198x99 bitmap gets scales 0.5 and 1.0.
		int newWidth = 99;
		int newHeight = 99;
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		//create the new Bitmap object
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return resizedBitmap;
	}
	public int getSendType(boolean timeline){
		int flag = SendMessageToWX.Req.WXSceneSession;
		// Timeline is used only when asked for and supported; otherwise the message goes to a chat
		// session.
		if( timeline && canSendTimeline) flag = SendMessageToWX.Req.WXSceneTimeline;
		return flag;
	}
	public boolean isOpen(){
		return api.openWXApp();
	}
	public boolean sendMessage(WXMediaMessage msg,boolean timeline) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.scene = getSendType(timeline); //发送目标，发送到会话或朋友圈
		// A message without a media object throws here, since getClass is called on null.
		req.transaction = buildTransaction(msg.mediaObject.getClass().getName());
		req.message = msg;

		return api.sendReq(req);
	}
	public boolean sendText(String text,String desc,boolean timeline){
		if (desc == null) {
			// With no description, the text itself is reused.
			desc = text;
		}
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;
		WXMediaMessage msg = buildMessage1(textObj, desc);
		return sendMessage(msg, timeline);
	}
	public boolean sendWebpage(String url,String title,Bitmap bitmap,String desc ,boolean timeline){
		if( desc == null ) {
			desc = title;
		}
		if( bitmap == null ) {
			// Only this fallback launcher icon is shrunk; a bitmap passed by the caller is encoded
			// at full size.
			Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
			bitmap = createBitmapThumbnail(thumb);
		}
		WXWebpageObject web = new WXWebpageObject();
		web.webpageUrl = url;
		byte[] thumbData = SystemInfoUtil.bitmapToPngBytes(bitmap);
		WXMediaMessage msg = buildMessage2(web, title, thumbData, desc);
		return sendMessage(msg, timeline);
	}
	/**
	 * 不带缩略图的网页分享，sendWebpage失败时再试
	 */
	public boolean sendWebpage2(String url,String title,Bitmap bitmap,String desc ,boolean timeline){
		if( desc == null ) {
			desc = title;
		}
		WXWebpageObject web = new WXWebpageObject();
		web.webpageUrl = url;
		// Unlike sendWebpage, a null bitmap gets no fallback icon and the message carries no
		// thumbnail.
		byte[] thumbData = bitmap == null ? null : SystemInfoUtil.bitmapToPngBytes(bitmap);
		WXMediaMessage msg = buildMessage2(web, title, thumbData, desc);
		return sendMessage(msg, timeline);
	}
}
