/*
 * Handles one button of the exchange success dialog. It acts only while the dialog is showing,
 * then sets result code 2 and finishes the confirmation screen.
 */
package cn.norvovik.app.activity.order;

import android.view.View;

/**
 * 兑换成功对话框的确定按钮
 *
 */
class OrderOkCancelListener implements View.OnClickListener {
    final Activity_Order_ok activity;

    OrderOkCancelListener(Activity_Order_ok _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.resultDialog != null && activity.resultDialog.isShowing()) {
            // The result is set before finish so the caller receives code 2. The dialog is
            // dismissed last, after finish has been requested.
            activity.setResult(2);
            activity.finish();
            activity.resultDialog.dismiss();
        }
    }
}
