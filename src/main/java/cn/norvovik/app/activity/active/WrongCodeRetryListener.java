/*
 * Retry button of the wrong-code dialog. It copies the activity's codeInput into codeText. Empty
 * input only shows a toast and keeps the dialog open; otherwise it shows progress, starts an
 * ActiveCodeExchangeTask and dismisses the dialog.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

import cn.ixronix.library.util.StringUtil;

class WrongCodeRetryListener implements View.OnClickListener {
	final ActivityActiveDetail activity;
	private final Dialog dialog;

	WrongCodeRetryListener(ActivityActiveDetail activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.codeText = activity.codeInput.getText().toString();
		if (StringUtil.isEmpty(activity.codeText)) {
			activity.commonUtil.showToast("活动码不能为空。");
		} else {
			activity.showProg();
			new ActiveCodeExchangeTask(activity).start();
			dialog.dismiss();
		}
	}
}
