/*
 * Click listener that closes the dialog given at construction whenever the view it is attached to
 * is clicked.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class ActiveDetailDismissListener2 implements android.view.View.OnClickListener {
		ActiveDetailDismissListener2(ActiveDetail activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}
		public final void onClick(View v) {
			// Dismisses without an isShowing check, unlike DismissDialogListener.
			dialog.dismiss();
		}
		final ActiveDetail activity;
		private final Dialog dialog;
	}
