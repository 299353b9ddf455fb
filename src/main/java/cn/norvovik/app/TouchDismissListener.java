/*
 * Touch listener that, while the share popup is showing, dismisses it, hides the mask, clears the
 * popup reference and shows the shopping cart again.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

final class TouchDismissListener
    implements android.view.View.OnTouchListener {

    final ActiveGoodsDetail owner;

    TouchDismissListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(owner.sharePopup != null && owner.sharePopup.isShowing())
        {
            owner.sharePopup.dismiss();
            owner.maskImage.setVisibility(View.GONE);
            owner.clearSharePopup();
            owner.showShoppingcart();
        }
        // Returning false leaves the touch event for the view's own handling.
        return false;
    }
}
