/*
 * Tap handler that shows the owner's message dialog with owner.buttonHint as it stands when the
 * view is clicked.
 */
package cn.norvovik.app;

import android.view.View;

final class GoodsMsgClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    GoodsMsgClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        owner.msgDialog(owner.buttonHint);
    }
}
