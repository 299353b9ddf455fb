/*
 * Click listener whose only action is to call the owner's showLoginDialog; nothing else is
 * reloaded here.
 */
package cn.norvovik.app;

import android.view.View;

final class RefreshClickListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    RefreshClickListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        owner.showLoginDialog();
    }
}
