/*
 * Global-layout listener that passes the scroll view's current vertical offset to the owner's
 * onScroll after each layout pass.
 */
package cn.norvovik.app;

import android.view.ViewTreeObserver;

final class ScrollPositionListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    final ActiveGoodsDetail owner;

    ScrollPositionListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onGlobalLayout()
    {
        owner.onScroll(owner.scrollView.getScrollY());
    }
}
