/*
 * Receives the adapter's current selection of cart lines, stores it on the owner and updates the
 * count and total-price views.
 */
package cn.norvovik.app;

import cn.norvovik.adapter.OnSelectionChangedListener;
import cn.norvovik.entity.BuyCarListDetail;

import java.text.DecimalFormat;
import java.util.List;

final class CartListCallback
    implements OnSelectionChangedListener {

    final ActivityBuyCar owner;

    CartListCallback(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    @Override
    public void onSelectionChanged(List<BuyCarListDetail> list)
    {
        owner.selectedDetails = list;
        owner.countView.setText((new StringBuilder()).append(list.size()).toString());
        // The total is the sum of price times number over the selected lines. For example, 2 x 3.5
        // plus 1 x 10.0 gives 17.0, and an empty list gives 0.0 with a count of 0.
        float f = 0.0F;
        for(int i = 0; i < list.size(); i++)
        {
            BuyCarListDetail buycarlistdetail = list.get(i);
            float f1 = (float)buycarlistdetail.getNumber();
            f += buycarlistdetail.getPrice() * f1;
        }

        // Pattern "0.0" prints one decimal place, so 17.25 shows as 17.2 under DecimalFormat's
        // default half-even rounding.
        DecimalFormat format = new DecimalFormat("0.0");
        owner.priceView.setText(format.format(f));
    }
}
