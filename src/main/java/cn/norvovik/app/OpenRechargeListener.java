/*
 * Click listener that clears activityCode, opens MyPointsRecharge through commonUtil and then
 * dismisses the dialog it was given.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class OpenRechargeListener implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActiveGoodsDetail owner;

    OpenRechargeListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog1)
    {
        owner = activegoodsdetail;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        owner.activityCode = "";
        owner.commonUtil.startActivity(MyPointsRecharge.class);
        dialog.dismiss();
    }
}
