package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{
	/**
	 * The dialog the constructor takes; a click does nothing without one.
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
