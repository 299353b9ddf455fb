/*
 * Click listener that dismisses the dialog passed to its constructor, for dialogs shown over
 * ActivityBuyCar.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class CartDialogDismissListener
    implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActivityBuyCar owner;

    CartDialogDismissListener(ActivityBuyCar activitybuycar, Dialog dialog1)
    {
        owner = activitybuycar;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
