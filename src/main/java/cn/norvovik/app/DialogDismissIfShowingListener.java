/*
 * Click handler that dismisses its dialog only if one was given and it is still showing, so
 * repeated clicks do nothing.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DialogDismissIfShowingListener implements View.OnClickListener {

	private final Dialog dialog;

	final Actvie activity;

	DialogDismissIfShowingListener(Actvie activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
}
