package com.sina.weibo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Sina Weibo SDK (sign-in and posting), a share and sign-in service; the app's
 * com.melnovio.share.SinaWeiboUtil works on it. authorize() answers, as Weibo does after the user
 * allows the app, with a new access token valid for 30 days and the user; update() keeps each
 * post (the static list posts, newest last: the text, then the picture URL on its own line when
 * one is given) and answers with the post, or with an error when the token is empty. Answers come
 * on the main thread.
 */
public class Weibo {
	public interface RequestListener {
		void onComplete(String response);

		void onError(String message);
	}

	public static final List<String> posts = new ArrayList<String>();

	private final Handler handler = new Handler(Looper.getMainLooper());

	public Weibo(Context context, String appKey) {
	}

	/**
	 * Answers at once with a new token; no sign-in screen is shown.
	 */
	public void authorize(RequestListener listener) {
		Map<String, Object> token = new LinkedHashMap<String, Object>();
		token.put("access_token", UUID.randomUUID().toString());
		token.put("expires_in", 30L * 24 * 3600);
		token.put("uid", "1");
		token.put("name", "weibo_user");
		token.put("screen_name", "微博用户");
		token.put("profile_image_url", "");
		answer(listener, new JSONObject(token).toString(), null);
	}

	public void update(String accessToken, String status, String imageUrl, RequestListener listener) {
		if (accessToken == null || accessToken.length() == 0) {
			answer(listener, null, "invalid_access_token");
			return;
		}
		Map<String, Object> post = new LinkedHashMap<String, Object>();
		synchronized (posts) {
			posts.add(imageUrl == null ? status : status + "\n" + imageUrl);
			post.put("id", posts.size());
		}
		post.put("text", status);
		answer(listener, new JSONObject(post).toString(), null);
	}

	private void answer(final RequestListener listener, final String response, final String error) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (error == null) {
					listener.onComplete(response);
				} else {
					listener.onError(error);
				}
			}
		});
	}
}
