/*
 * Click handler that shows the detail screen's message dialog with whatever statusMessage holds at
 * the moment of the click.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailMsgDialogListener implements View.OnClickListener {
	final ActiveDetail detail;

	ActiveDetailMsgDialogListener(ActiveDetail activity) {
		this.detail = activity;
	}

	public void onClick(View view) {
		detail.msgDialog(detail.statusMessage);
	}
}
