/*
 * Toggles the large-picture layout of Order_detail, using page as its state. A value of 1 means
 * hidden, so a click shows the layout and sets page to 2. Any other value hides the layout and
 * sets page to 1.
 */
package cn.norvovik.app;

import android.view.View;

final class ToggleDetailClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        try {
            if (order.page == 1) {
                order.bigPicLayout.setVisibility(View.VISIBLE);
                // gallery not laid out yet: load its pictures again
                if (order.picBeans.size() > 0 && order.adGallery.getMeasuredHeight() < 10)
                    Order_detail.loadBigPictures(order);
                order.page = 2;
            } else {
                order.bigPicLayout.setVisibility(View.INVISIBLE);
                order.page = 1;
            }
        } catch (Exception exception) {
            // If a failure happens before page is updated, page keeps its value, so the next click
            // takes the same branch.
            exception.printStackTrace();
        }
    }

    ToggleDetailClickListener(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
