/*
 * Adds the tapped product through the adapter's listener once a delivery area is known. Otherwise
 * it asks the hosting screen, ActivityB2C or ActivityGoodsSearch, to get an address.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.b2c.ActivityGoodsSearch;
import cn.norvovik.app.bean.B2CList;
import cn.ixronix.library.util.StringUtil;

class S_GoodsAdapter$1 implements View.OnClickListener {

        final B2CGoodsAdapter adapter;

        S_GoodsAdapter$1(final B2CGoodsAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // A nonzero communityId and a non-empty areaName are both required. These are static
            // fields on ActivityB2C, so every screen sees the same values.
            if (ActivityB2C.communityId != 0 && !StringUtil.isEmpty(ActivityB2C.areaName)) {
                // The quantity passed is always 1, and the list is redrawn afterwards.
                adapter.listener.onGoodsSelected((B2CList) v.getTag(), 1);
                adapter.notifyDataSetChanged();
            } else {
                // The exact runtime class is compared, so a subclass of either screen, or any
                // other context, gets no prompt.
                if (adapter.context.getClass().equals(ActivityB2C.class)) {
                    ((ActivityB2C) adapter.context).showAddressDialog();
                } else if (adapter.context.getClass().equals(ActivityGoodsSearch.class)) {
                    ((ActivityGoodsSearch) adapter.context).checkDeliveryAddress();
                }
            }
        }
}
