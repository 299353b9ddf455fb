package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the QQ SDK's entry point, a share service. shareToQQ keeps each share sent (the
 * static list shared, newest last) and answers the listener on the main thread as QQ does after a
 * successful share: onComplete with {"ret":0}.
 */
public class Tencent {
	public static final List<Bundle> shared = new ArrayList<Bundle>();

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/**
	 * Always succeeds, without QQ; the real SDK opens QQ.
	 */
	public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
		shared.add(new Bundle(params));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				try {
					listener.onComplete(new JSONObject().put("ret", 0));
				} catch (JSONException e) {
					listener.onError(new UiError(-1, e.getMessage(), null));
				}
			}
		});
	}
}
