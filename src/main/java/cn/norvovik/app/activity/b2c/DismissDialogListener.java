/*
 * Closes the dialog field of the activity reached through parent.owner.activity; that dialog must
 * already be set when the click arrives.
 */
package cn.norvovik.app.activity.b2c;

import android.view.View;

/** 解散弹窗监听器 */
class DismissDialogListener implements View.OnClickListener {
	final DialogCallbackHolder parent;

	DismissDialogListener(DialogCallbackHolder parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		parent.owner.activity.dialog.dismiss();
	}
}
