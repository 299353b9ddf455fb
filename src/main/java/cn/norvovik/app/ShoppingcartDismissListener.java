/*
 * When the dialog is dismissed, it dismisses the interface again and then asks the owner to show
 * the shopping cart.
 */
package cn.norvovik.app;

import android.content.DialogInterface;

final class ShoppingcartDismissListener implements DialogInterface.OnDismissListener {
    final ActiveGoodsDetail owner;

    ShoppingcartDismissListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface) {
        dialoginterface.dismiss();
        owner.showShoppingcart();
    }
}
