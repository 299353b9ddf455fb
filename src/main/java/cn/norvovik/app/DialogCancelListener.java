package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button for a dialog on the goods detail screen; it only closes the dialog.
 */
final class DialogCancelListener implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActiveGoodsDetail owner;

    DialogCancelListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog1)
    {
        owner = activegoodsdetail;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
