/*
 * Tap handler that opens the MyOrder screen through the owner's commonUtil helper. The current
 * screen is not finished.
 */
package cn.norvovik.app;

import android.view.View;

final class OrderClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    OrderClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        owner.commonUtil.openActivity(cn.norvovik.app.MyOrder.class);
    }
}
