/*
 * Singleton around the weibo SDK client, bound to the application context. auth runs authorization
 * and, on success, stores the token, its absolute expiry time and profile fields in PreferenceUtil
 * before calling back. isAuth checks those stored values, and the posting methods read the stored
 * token for each request. auth2 and auth3 adapt the result to two message callback types.
 */
package com.melnovio.share;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import cn.norvovik.app.MessageCallback;
import cn.norvovik.app.MessageCallback2;
import cn.norvovik.app.StringCallback;

import com.melnovio.util.PreferenceUtil;
import com.sina.weibo.sdk.Weibo;

/**
 * 新浪微博分享工具: 授权后把 token 和用户信息存入 PreferenceUtil, 已授权时发微博
 */
public class SinaWeiboUtil {

	private static final String APP_KEY = "YOUR_SINA_APP_KEY";
	private static SinaWeiboUtil instance = null;
	private Context context;
	private Weibo weibo;

	/**
	 * 授权结果回调
	 */
	public interface WeiboListener {
		void onAuthSuccess();

		void onAuthFailure(String msg);
	}

	private SinaWeiboUtil(Context context) {
		// The application context keeps the static singleton from holding on to an Activity.
		this.context = context.getApplicationContext();
		weibo = new Weibo(this.context, APP_KEY);
	}

	public static synchronized SinaWeiboUtil getInstance(Context context) {
		if (instance == null) {
			instance = new SinaWeiboUtil(context);
		}
		return instance;
	}

	// token 存在且未过期
	public boolean isAuth() {
		PreferenceUtil preference = PreferenceUtil.getInstance(context);
		// Expiry is compared in epoch milliseconds; a missing token or a missing expiry key counts
		// as not authorized.
		return preference.getString("SINA_ACCESS_TOKEN", "").length() > 0
				&& preference.getLong("SINA_EXPIRES_TIME", 0L) > System.currentTimeMillis();
	}

	public void auth(final WeiboListener listener) {
		weibo.authorize(new Weibo.RequestListener() {

			@Override
			public void onComplete(String response) {
				try {
					JSONObject json = new JSONObject(response);
					PreferenceUtil preference = PreferenceUtil.getInstance(context);
					preference.saveString("SINA_ACCESS_TOKEN", json.getString("access_token"));
					// expires_in is in seconds: 7200 received at time t is stored as t + 7,200,000
					// ms.
					preference.saveLong("SINA_EXPIRES_TIME", System.currentTimeMillis() + json.getLong("expires_in") * 1000);
					preference.saveString("SINA_UID", json.getString("uid"));
					preference.saveString("SINA_USER_NAME", json.getString("name"));
					preference.saveString("SINA_NICK_NAME", json.getString("screen_name"));
					preference.saveString("SINA_PIC_PATH", json.getString("profile_image_url"));
				} catch (JSONException e) {
					// Fields saved before the missing one stay in preferences, and the listener
					// gets a failure message instead of success.
					listener.onAuthFailure("新浪微博授权失败");
					return;
				}
				// Success is reported only after every field has been written.
				listener.onAuthSuccess();
			}

			@Override
			public void onError(String message) {
				listener.onAuthFailure(message);
			}
		});
	}

	public void auth2(final MessageCallback2 callback) {
		auth(new WeiboListener() {

			@Override
			public void onAuthSuccess() {
				callback.showMessage("新浪微博绑定成功");
			}

			@Override
			public void onAuthFailure(String msg) {
				callback.showMessage(msg);
			}
		});
	}

	public void auth3(final MessageCallback callback) {
		auth(new WeiboListener() {

			@Override
			public void onAuthSuccess() {
				callback.showMessage("新浪微博绑定成功");
			}

			@Override
			public void onAuthFailure(String msg) {
				callback.showMessage(msg);
			}
		});
	}

	// 发一条文字微博; lat/lon 为位置, 可为 null
	public void update(String content, String lat, String lon, StringCallback callback) {
		// Reuses the image path with a null url.
		uploadUrlText(content, null, lat, lon, callback);
	}

	// 发一条带网络图片的微博
	public void uploadUrlText(String content, String url, String lat, String lon, final StringCallback callback) {
		String token = PreferenceUtil.getInstance(context).getString("SINA_ACCESS_TOKEN", "");
		// The token is read at call time; with no saved token, the empty default is sent.
		weibo.update(token, content, url, new Weibo.RequestListener() {

			@Override
			public void onComplete(String response) {
				callback.onSuccess("分享成功");
			}

			@Override
			public void onError(String message) {
				// The SDK's error message is appended to the failure text.
				callback.onFailure("分享失败: " + message);
			}
		});
	}
}
