/*
 * Click listener that closes the dialog given at construction if it is still showing. A null or
 * already closed dialog is left alone.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements android.view.View.OnClickListener {
		DismissDialogListener(QiangGouList activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}
		public final void onClick(View v) {
			if(dialog != null && dialog.isShowing())
			{
				dialog.dismiss();
			}
		}
		final QiangGouList activity;
		private final Dialog dialog;
	}
