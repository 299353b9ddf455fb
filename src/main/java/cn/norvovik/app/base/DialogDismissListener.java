/*
 * Hides the activity's progress indicator whenever a dialog that uses this listener is dismissed,
 * however the dismissal happens.
 */
package cn.norvovik.app.base;

import android.content.DialogInterface;

/**
 * 对话框关闭时关闭加载提示
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

	final BaseActivity activity;

	public DialogDismissListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.hideProg();
	}
}
