/*
 * Opens the product detail screen for the tapped goods item, but only once a delivery area is set.
 * The clicked view's tag is a NumberPicker: getObj returns the row's B2CList and getNum gives the
 * amount picked. The goods number, that amount and the item itself are sent on. Without a
 * community and area name, it asks the hosting ActivityB2C or ActivityGoodsSearch to get an
 * address instead.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.b2c.ActivityGoodsSearch;
import cn.norvovik.app.activity.b2c.ActivityGoodsSqDetail;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.view.NumberPicker;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.util.StringUtil;

class S_GoodsAdapter$3 implements View.OnClickListener {

        final B2CGoodsAdapter adapter;

        S_GoodsAdapter$3(final B2CGoodsAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // This is the same check as the add handler in S_GoodsAdapter$1: communityId must be
            // nonzero and areaName must be non-empty.
            if (ActivityB2C.communityId != 0 && !StringUtil.isEmpty(ActivityB2C.areaName)) {
                // Writes the goods number and the item to standard output; this does not change
                // the navigation.
                System.out.println("(B2CList)(((NumberPicker)v.getTag()).getObj())).getGoodsNo():" + ((B2CList) ((NumberPicker) v.getTag()).getObj()).getGoodsNo());
                System.out.println("(B2CList)(((NumberPicker)v.getTag()).getObj()))" + ((B2CList) ((NumberPicker) v.getTag()).getObj()).toString());
                System.out.println("(B2CList)(((NumberPicker)v.getTag()).getObj()))" + ((B2CList) ((NumberPicker) v.getTag()).getObj()).toString());

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // All extras go into one Bundle as goodsno, n_count and obj. For example, a picker
                // showing 3 sends n_count 3. putParcelable needs B2CList to be Parcelable.
                bundle.putString("goodsno", ((B2CList) ((NumberPicker) v.getTag()).getObj()).getGoodsNo());
                bundle.putInt("n_count", ((NumberPicker) v.getTag()).getNum());
                bundle.putParcelable("obj", ((B2CList) ((NumberPicker) v.getTag()).getObj()));
                intent.putExtras(bundle);
                ActivityNavigator.startActivity(adapter.context, ActivityGoodsSqDetail.class, intent);
            } else {
                // Only these exact classes match, so from any other context the click has no
                // effect.
                if (adapter.context.getClass().equals(ActivityB2C.class)) {
                    ((ActivityB2C) adapter.context).showAddressDialog();
                } else if (adapter.context.getClass().equals(ActivityGoodsSearch.class)) {
                    ((ActivityGoodsSearch) adapter.context).checkDeliveryAddress();
                }
            }
        }
}
