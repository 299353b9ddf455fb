package com.tencent.connect.login;

import android.app.Activity;

import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's sign-in dialog, a sign-in service: show() answers the listener as QQ
 * does after a successful sign-in, with {"ret":0,"msg":"success"} for the action asked for.
 */
final class LoginDialog extends DialogHost {
	private final String action;
	private final IUiListener listener;

	LoginDialog(Activity activity, String action, String url, IUiListener listener, Object config) {
		super(activity);
		this.action = action;
		this.listener = listener;
	}

	@Override
	public void show() {
		if (listener == null) {
			return;
		}
		// Answers success at once; never shows the dialog.
		try {
			listener.onComplete(new JSONObject().put("ret", 0).put("msg", "success").put("action", action));
		} catch (JSONException e) {
			listener.onCancel();
		}
	}
}
