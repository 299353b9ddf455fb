/*
 * On a click on a cart child row, opens Goods_Detail for that row's goods number and then hides
 * the delete button.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import cn.norvovik.entity.BuyCarListDetail;

import java.util.List;

final class CartChildClickListener
    implements android.widget.ExpandableListView.OnChildClickListener {

    final ActivityBuyCar owner;

    CartChildClickListener(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public boolean onChildClick(ExpandableListView expandablelistview, View view, int i, int j, long l)
    {
        Intent intent = new Intent(owner.context, Goods_Detail.class);
        // Group index i selects a list in groupDetails and child index j selects a
        // BuyCarListDetail within it, so groupDetails must follow the adapter's group and child
        // order.
        intent.putExtra("goodsno", ((BuyCarListDetail)((List)owner.groupDetails.get(i)).get(j)).getGoodsNo());
        owner.context.startActivity(intent);
        owner.hideDeleteButton();
        // Returning false reports the click as not consumed.
        return false;
    }
}
