/*
 * Clears activationCode, shows progress, restarts submission with an ActiveDetailSubmitThread and
 * dismisses the dialog, so the thread starts with activationCode empty.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;


final class ActivationRetryListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		detail.activationCode = "";
		detail.showProg();
		new ActiveDetailSubmitThread(detail, (byte) 0).start();
		dialog.dismiss();
	}
	
	private final Dialog dialog;
	final ActiveDetail detail;

	ActivationRetryListener(ActiveDetail activedetail, Dialog dialog1) {
		this.detail = activedetail;
		dialog = dialog1;
	}
}
