/*
 * Click listener that opens the owner's message dialog with the buttonHint text as it stands at
 * click time.
 */
package cn.norvovik.app;

import android.view.View;

final class MsgDialogClickListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    MsgDialogClickListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        owner.msgDialog(owner.buttonHint);
    }
}
