package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框
 */
class CloseDialogListener implements View.OnClickListener{
	/**
	 * The dialog the constructor takes; a click dismisses it.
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
