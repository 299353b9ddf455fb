/*
 * Closes the login popup if it is showing, then opens ActivityLogin with jumpLink 5.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class PopupLoginClickListener implements View.OnClickListener {
	final MainActivity activity;

	PopupLoginClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Login starts even when the dialog is null or already hidden.
		if (activity.loginDialog != null) {
			if (activity.loginDialog.isShowing())
				activity.loginDialog.dismiss();
		}
		Intent intent = new Intent();
		intent.putExtra("jumpLink", 5);
		ActivityUtil.startActivity(activity.context, ActivityLogin.class, intent);
	}

}
