/*
 * Closes the given dialog and opens Order_detail for the order recorded in the goods detail,
 * passing getOrderDetail_ID() under the "id" extra.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class OrderDetailClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;
    private final Dialog dialog;

    OrderDetailClickListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog) {
        owner = activegoodsdetail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent();
        // goodsDetail must already have been loaded by the detail fetch before this button is
        // tapped.
        intent.putExtra("id", owner.goodsDetail.getOrderDetail_ID());
        ActivityUtil.openActivity(owner.context, cn.norvovik.app.Order_detail.class, intent);
    }
}
