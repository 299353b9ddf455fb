/*
 * Back-key listener that dismisses the share popup while it exists, hides the mask image and
 * clears the owner's popup reference.
 */
package cn.norvovik.app;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener
    implements android.view.View.OnKeyListener {

    final ActiveGoodsDetail owner;

    BackKeyListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        if(i == KeyEvent.KEYCODE_BACK && owner.sharePopup != null)
        {
            owner.sharePopup.dismiss();
            owner.maskImage.setVisibility(View.GONE);
            owner.clearSharePopup();
        }
        // Returning false leaves the key event unconsumed, so normal back handling still runs.
        return false;
    }
}
