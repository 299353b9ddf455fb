/*
 * Handles a tap on a pay item. The index stored in the view's tag becomes mGoodsIdx, an
 * indeterminate progress dialog is shown, and PayActivity itself is run as a Runnable on a new
 * thread.
 */
package cn.norvovik.app;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

final class PayItemClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Log.e("PayDemo", (new StringBuilder(" ")).append(view.getTag()).toString());
        // The tag must be an Integer; any other tag throws a ClassCastException.
        payActivity.mGoodsIdx = ((Integer)view.getTag()).intValue();
        payActivity.mLoadingDialog = ProgressDialog.show(payActivity.mContext, 
                "", "\u6B63\u5728\u52AA\u529B\u7684\u83B7\u53D6tn\u4E2D,\u8BF7\u7A0D\u5019...", true);
        (new Thread(payActivity)).start();
    }

    PayItemClickListener(PayActivity payactivity) {
        super();
        payActivity = payactivity;
    }

    final PayActivity payActivity;
}
