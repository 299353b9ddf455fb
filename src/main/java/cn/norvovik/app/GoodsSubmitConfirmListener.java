/*
 * Confirm-button handler that clears activityCode, shows progress, starts GoodsSubmitThread and
 * closes the dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class GoodsSubmitConfirmListener implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActiveGoodsDetail owner;

    GoodsSubmitConfirmListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog1)
    {
        owner = activegoodsdetail;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        owner.activityCode = "";
        owner.showProg();
        (new GoodsSubmitThread(owner, (byte)0)).start();
        dialog.dismiss();
    }
}
