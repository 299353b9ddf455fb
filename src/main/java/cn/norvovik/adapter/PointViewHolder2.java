/*
 * Caches a grid cell's text view for reuse through the cell's tag.
 */
package cn.norvovik.adapter;

import android.widget.TextView;

final class PointViewHolder2 {
    final PointGridAdapter _this;
    TextView textView;

    PointViewHolder2(PointGridAdapter _this) {
        this._this = _this;
    }
}
