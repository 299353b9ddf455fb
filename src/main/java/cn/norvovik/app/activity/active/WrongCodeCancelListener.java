/*
 * Cancel button of the wrong-code dialog. It only dismisses that dialog, leaving codeText as the
 * empty value showWrongCodeDialog set.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

class WrongCodeCancelListener implements View.OnClickListener {
	final ActivityActiveDetail activity;
	private final Dialog dialog;

	WrongCodeCancelListener(ActivityActiveDetail activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
