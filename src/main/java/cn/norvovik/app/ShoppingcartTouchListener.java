/*
 * On any touch while the owner's popup is showing, it closes the popup, hides the mask view,
 * clears the popup through ActiveDetail.clearPopupWindow and shows the cart.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

final class ShoppingcartTouchListener implements View.OnTouchListener {
    final ActiveDetail owner;

    ShoppingcartTouchListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        if ((owner.popupWindow != null) && (owner.popupWindow.isShowing())) {
            owner.popupWindow.dismiss();
            owner.maskView.setVisibility(View.GONE);
            ActiveDetail.clearPopupWindow(owner);
            owner.showShoppingcart();
        }
        // Returning false leaves the touch unconsumed, so the view still gets to handle it.
        return false;
    }
}
