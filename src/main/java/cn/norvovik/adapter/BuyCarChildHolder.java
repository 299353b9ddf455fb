/*
 * Caches the views of one shopping-cart goods row so BuyCarExpandableAdapter looks them up once at
 * inflation and reuses them through the row's tag.
 */
package cn.norvovik.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class BuyCarChildHolder {
    final BuyCarExpandableAdapter _this;
    RelativeLayout root;
    CheckBox checkBox;
    TextView timeoutView;
    ImageView imageView;
    TextView typeView;
    TextView titleView;
    TextView timeView;
    TextView priceView;
    TextView countView;

    BuyCarChildHolder(BuyCarExpandableAdapter _this) {
        this._this = _this;
    }
}
