/*
 * Checks the seller choice and the quantity picked in the seller dialog and copies the quantity
 * into pendingText. It then shows progress, starts GoodsUploadThread and finally closes the seller
 * dialog.
 */
package cn.norvovik.app;

import android.view.View;

import cn.norvovik.util.StringUtil;

final class ShoppingcartConfirmClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;
    private final int mode;

    ShoppingcartConfirmClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
        this.mode = 0;
    }

    @Override
    public final void onClick(View view) {
        // If either check fails, the method returns early with a toast, and the dialog stays open
        // so the user can correct the choice.
        if(StringUtil.isBlank(owner.selectedSellerId)) {
            owner.commonUtil.showToast("\u8BF7\u9009\u62E9\u95E8\u5E97\uFF01");
            return;
        }
        if(owner.numberPicker.getValue() == 0) {
            owner.commonUtil.showToast("\u8BF7\u9009\u62E9\u6570\u91CF\uFF01");
            return;
        }
        // The quantity is stored as a decimal string, so for example a picker value of 3 becomes
        // "3".
        owner.pendingText = (new StringBuilder()).append(owner.numberPicker.getValue()).toString();
        owner.showProg();
        if(mode == 0)
            new GoodsUploadThread(owner, (byte)0).start();
        else
            owner.showJoinConfirmDialog();
        owner.sellerDialog.dismiss();
    }
}
