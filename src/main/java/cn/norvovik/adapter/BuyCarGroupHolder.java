/*
 * Caches the header views of one cart group so BuyCarExpandableAdapter looks them up once and
 * reuses them through the row's tag.
 */
package cn.norvovik.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class BuyCarGroupHolder {
    final BuyCarExpandableAdapter _this;
    RelativeLayout root;
    CheckBox selectAll;
    TextView sellerView;
    TextView totalView;
    TextView priceView;
    TextView unitView;
    TextView expiryView;
    TextView cleanView;

    BuyCarGroupHolder(BuyCarExpandableAdapter _this) {
        this._this = _this;
    }
}
