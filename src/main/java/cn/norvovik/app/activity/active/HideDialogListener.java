package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 监听直接隐藏事件
 */
class HideDialogListener implements View.OnClickListener{
	/**
	 * Dialog must be set before any click, or dismiss throws.
	 */
	private Dialog dialog;
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
