/*
 * Confirms order cancellation from the dialog: it closes the dialog, shows progress and starts
 * OrderRequestThread.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class OrderDialogConfirmListener implements OnClickListener {
	final ActivityOrder activity;
	private final Dialog dialog;

	OrderDialogConfirmListener(ActivityOrder activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View arg0) {
		this.dialog.dismiss();
		activity.showProg();
		new OrderRequestThread(activity).start();
	}
}
