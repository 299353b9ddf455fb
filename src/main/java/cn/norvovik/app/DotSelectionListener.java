/*
 * Keeps the indicator dots of Order_detail in step with the selected gallery item: the previous
 * dot gets the normal drawable and the new one gets the focused drawable.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

final class DotSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int position, long l) {
        // The gallery position can exceed the picture count, so it is wrapped, e.g. with 3
        // thumbnails position 7 selects dot 1. Each dot view is found by an id equal to its index.
        int selected = position % order.thumbBitmaps.size();
        ((ImageView)order.indicatorContainer.findViewById(order.currentIndex)).setImageDrawable(order.getResources().getDrawable(R.drawable.dot_normal));
        ((ImageView)order.indicatorContainer.findViewById(selected)).setImageDrawable(order.getResources().getDrawable(R.drawable.dot_focused));
        // currentIndex records which dot to reset on the next selection.
        order.currentIndex = selected;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {
    }

    DotSelectionListener(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
