package com.tencent.connect.login;

import android.app.Activity;

/**
 * Stand-in for the QQ SDK's sign-in session that the login helpers in this package (SafeEditLoadTask,
 * LoginDialogTask, CheckLoginListener) work for: the activity that signs in and the app's QQ
 * settings.
 */
final class AuthSession {
	final Activity activity;
	final Object config;

	AuthSession(Activity activity, Object config) {
		this.activity = activity;
		this.config = config;
	}
}
