package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes the dialog only; the order is left untouched.
 */
final class OrderDialogCancelListener implements OnClickListener {
	final ActivityOrder activity;
	private final Dialog dialog;

	OrderDialogCancelListener(ActivityOrder activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View arg0) {
		this.dialog.dismiss();
	}
}
