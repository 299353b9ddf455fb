/*
 * Picks the dialog from goodsDetail.getHasBuy(): exactly 1 shows the receive-again prompt, and any
 * other value goes straight to seller selection.
 */
package cn.norvovik.app;

import android.view.View;

final class BuyOrFlowClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    BuyOrFlowClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        if (owner.goodsDetail.getHasBuy() == 1) {
            owner.showReceiveAgainDialog();
        } else {
            owner.showSellerDialog();
        }
    }
}
