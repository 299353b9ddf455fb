/*
 * Closes the given dialog and then opens the owner's seller selection dialog, so the two are never
 * shown together.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DismissAndRefreshClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;
    private final Dialog dialog;

    DismissAndRefreshClickListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog) {
        owner = activegoodsdetail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        owner.showSellerDialog();
    }
}
