/*
 * Hides the activity's progress indicator when the attached dialog is cancelled.
 */
package cn.norvovik.app.base;

import android.content.DialogInterface;

/**
 * 对话框取消时关闭加载提示
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {

	final BaseActivity activity;

	public DialogCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.hideProg();
	}
}
