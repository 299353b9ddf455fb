package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 余额不足对话框-监听退出事件
 */
class ExitDialogListener implements View.OnClickListener{
	/**
	 * The dialog the constructor takes; a click dismisses it.
	 */
	private Dialog dialog;
	ExitDialogListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
