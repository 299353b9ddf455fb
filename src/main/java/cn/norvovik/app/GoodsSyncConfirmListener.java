/*
 * Confirm-button handler that clears activityCode, shows progress, starts GoodsSyncThread and
 * dismisses its dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class GoodsSyncConfirmListener implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActiveGoodsDetail owner;

    GoodsSyncConfirmListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog1)
    {
        owner = activegoodsdetail;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        owner.activityCode = "";
        owner.showProg();
        (new GoodsSyncThread(owner, (byte)0)).start();
        // The dialog closes at once; the request's outcome arrives later through mainHandler.
        dialog.dismiss();
    }
}
