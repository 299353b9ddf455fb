/*
 * Click listener for ActiveGoodsDetail dialogs that dismisses the dialog passed to its constructor
 * and does nothing else.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActiveGoodsDetail owner;

    DialogDismissListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog1)
    {
        owner = activegoodsdetail;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
