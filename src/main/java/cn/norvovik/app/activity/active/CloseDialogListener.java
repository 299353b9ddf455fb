package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框
 */
class CloseDialogListener implements View.OnClickListener{
	/**
	 * Dialog must be set before any click, or dismiss throws.
	 */
	private Dialog dialog;
	CloseDialogListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
