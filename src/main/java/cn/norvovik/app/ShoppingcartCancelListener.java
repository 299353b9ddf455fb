/*
 * When the dialog is cancelled, it cancels the interface again and then asks the owner to show the
 * shopping cart.
 */
package cn.norvovik.app;

import android.content.DialogInterface;

final class ShoppingcartCancelListener implements DialogInterface.OnCancelListener {
    final ActiveGoodsDetail owner;

    ShoppingcartCancelListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialoginterface.cancel();
        owner.showShoppingcart();
    }
}
