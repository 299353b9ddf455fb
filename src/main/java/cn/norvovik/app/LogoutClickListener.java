/*
 * Logs out: clears the stored user, sets the shared uid to empty, closes the dialog and finishes
 * the settings screen.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class LogoutClickListener implements View.OnClickListener {

	private final Dialog dialog;

	final ActivitySetting setting;

	LogoutClickListener(ActivitySetting setting, Dialog dialog) {
		this.setting = setting;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		ActivitySetting.userInfo.clearUser();
		ActivitySetting.uid = "";
		dialog.dismiss();
		setting.finish();
	}

}
