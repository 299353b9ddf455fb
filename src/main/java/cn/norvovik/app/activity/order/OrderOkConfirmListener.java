/*
 * Handles the other button of the exchange success dialog. It acts only while the dialog is
 * showing, then sets RESULT_OK for the caller and finishes the screen.
 */
package cn.norvovik.app.activity.order;

import android.app.Activity;
import android.view.View;

/**
 * 兑换成功对话框的查看省券按钮
 * 
 */
class OrderOkConfirmListener implements View.OnClickListener {
	final Activity_Order_ok activity;

	OrderOkConfirmListener(Activity_Order_ok _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.resultDialog != null && activity.resultDialog.isShowing()) {
			// The result must be set before finish, or it is not returned to the caller.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			activity.resultDialog.dismiss();
		}
	}
}
