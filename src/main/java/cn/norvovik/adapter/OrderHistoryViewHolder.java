package cn.norvovik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one history row, kept as the row view's tag.
 */
public final class OrderHistoryViewHolder {
    final OrderHistoryAdapter _this;
    TextView titleView;
    ImageView imageView;
    TextView brandView;
    TextView statusView;

    public OrderHistoryViewHolder(OrderHistoryAdapter _this) {
        this._this = _this;
    }
}
