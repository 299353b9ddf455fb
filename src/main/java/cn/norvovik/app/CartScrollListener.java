/*
 * Scroll listener that hides the cart's delete button when the list's scroll state changes while
 * the button sits at a positive x position.
 */
package cn.norvovik.app;

import android.widget.AbsListView;

final class CartScrollListener
    implements android.widget.AbsListView.OnScrollListener {

    final ActivityBuyCar owner;

    CartScrollListener(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    /**
     * Individual scroll steps are ignored; only scroll-state changes act.
     */
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        if(owner.deleteButton.getX() > 0.0F)
            owner.hideDeleteButton();
    }
}
