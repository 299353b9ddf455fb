/*
 * Holds one order row's views and the bean bound to it. OrderListAdapter fills it on inflation,
 * and ToggleOffersListener reaches it through the more view's tag.
 */
package cn.norvovik.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.entity.List_myorder_dlistBean;

public final class OrderViewHolder {
    final OrderListAdapter _this;
    /**
     * Set to the order most recently bound into this row.
     */
    List_myorder_dlistBean bean;
    TextView titleView;
    ImageView imageView;
    TextView sellerView;
    TextView dateView;
    TextView rdaysView;
    TextView moreView;
    ImageView hideButton;
    HorizontalScrollView scrollView;
    RelativeLayout offersLayout;

    public OrderViewHolder(OrderListAdapter _this) {
        this._this = _this;
    }
}
