package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 监听直接隐藏事件
 */
class HideDialogListener implements View.OnClickListener{
	/**
	 * Clicks are ignored while no dialog is set.
	 */
	private Dialog dialog;
	HideDialogListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
