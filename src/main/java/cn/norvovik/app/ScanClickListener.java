/*
 * Opens the MipcaActivityCapture scanner for a result with request code 1. The progress indicator
 * is shown and then hidden right away, because startActivityForResult returns at once.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class ScanClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        order.showProg();
        Intent intent = new Intent();
        intent.setClass(order, MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        order.startActivityForResult(intent, 1);
        order.hideProg();
    }

    ScanClickListener(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
