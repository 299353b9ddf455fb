/*
 * Click listener that dismisses the save dialog of Order_detail; saveDialog must already exist
 * when a click arrives.
 */
package cn.norvovik.app;

import android.view.View;

final class SaveDialogDismissListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        order.saveDialog.dismiss();
    }

    SaveDialogDismissListener(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
