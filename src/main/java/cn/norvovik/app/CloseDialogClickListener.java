/*
 * Click handler that closes the dialog handed to its constructor and does nothing else to the
 * owner screen.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class CloseDialogClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;
    private final Dialog dialog;

    CloseDialogClickListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog) {
        owner = activegoodsdetail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
