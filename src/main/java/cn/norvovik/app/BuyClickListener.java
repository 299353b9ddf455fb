/*
 * Shows the owner's progress indicator and then starts a GoodsSyncThread for the owner, so the
 * work runs off the UI thread.
 */
package cn.norvovik.app;

import android.view.View;

final class BuyClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    BuyClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        owner.showProg();
        new GoodsSyncThread(owner, (byte)0).start();
    }
}
