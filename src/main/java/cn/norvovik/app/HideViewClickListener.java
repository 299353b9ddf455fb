/*
 * Click listener that hides the large-picture layout of Order_detail. INVISIBLE is used rather
 * than GONE, so the layout keeps its space.
 */
package cn.norvovik.app;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (order.bigPicLayout.getVisibility() != View.INVISIBLE)
            order.bigPicLayout.setVisibility(View.INVISIBLE);
    }

    HideViewClickListener(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
