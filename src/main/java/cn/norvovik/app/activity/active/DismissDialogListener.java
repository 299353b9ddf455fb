package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{
	/**
	 * Dialog must be set before any click, or the click does nothing.
	 */
	private Dialog dialog;
	DismissDialogListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
