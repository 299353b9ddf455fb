/*
 * Closes the given dialog if it is showing, then opens ActivityLogin with jumpLink 5 through
 * ActivityUtil; a null or already closed dialog still leads to the login screen.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class LoginJumpListener implements View.OnClickListener {

	private final Dialog dialog;

	final Actvie activity;

	LoginJumpListener(Actvie activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();

		Intent intent = new Intent();
		intent.putExtra("jumpLink", 5);
		ActivityUtil.startActivity(activity.context, ActivityLogin.class,
				intent);
	}
}
