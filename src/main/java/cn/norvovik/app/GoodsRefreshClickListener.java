/*
 * Tap handler that asks the owner screen to show its code input dialog. It sends no request
 * itself.
 */
package cn.norvovik.app;

import android.view.View;

final class GoodsRefreshClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    GoodsRefreshClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        owner.showCodeInputDialog();
    }
}
