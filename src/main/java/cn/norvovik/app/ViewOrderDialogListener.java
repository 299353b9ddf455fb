/*
 * Opens ActivityOrder with orderNo under "order", as ViewOrderClickListener does, but from a
 * dialog button, and dismisses that dialog afterwards.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class ViewOrderDialogListener
    implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActivityBuyCar owner;

    ViewOrderDialogListener(ActivityBuyCar activitybuycar, Dialog dialog1)
    {
        owner = activitybuycar;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("order", owner.orderNo);
        intent.putExtras(bundle);
        ActivityUtil.startActivity(owner.context, ActivityOrder.class, intent);
        // Dismissal follows startActivity, so the dialog is closed as the order screen opens and
        // is not left behind on return.
        dialog.dismiss();
    }
}
