/*
 * Closes the given dialog when its view is clicked. The ActiveDetail passed alongside is kept but
 * not read here.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;


final class DismissDialogListener2
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
	}

	private final Dialog dialog;
	final ActiveDetail detail;

	DismissDialogListener2(ActiveDetail activedetail, Dialog dialog1) {
		this.detail = activedetail;
		dialog = dialog1;
	}
}
