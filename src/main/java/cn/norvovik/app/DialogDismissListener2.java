/*
 * Click handler for the settings screen that dismisses the dialog passed to its constructor,
 * whatever view was clicked.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {

	private final Dialog dialog;

	final ActivitySetting setting;

	DialogDismissListener2(ActivitySetting setting, Dialog dialog) {
		this.setting = setting;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		this.dialog.dismiss();
	}

}
