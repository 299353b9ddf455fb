/*
 * Closes the owner's login dialog when one exists and is showing. A null or hidden dialog makes
 * the click do nothing.
 */
package cn.norvovik.app;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    DismissPopupClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        if (owner.loginDialog != null && owner.loginDialog.isShowing()) {
            owner.loginDialog.dismiss();
        }
    }
}
