/*
 * Click handler that dismisses the one dialog passed to its constructor, whatever view was
 * clicked.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class BaseDismissListener implements View.OnClickListener {

	private final Dialog dialog;

	final BaseActivity activity;

	BaseDismissListener(BaseActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		this.dialog.dismiss();
	}
}
