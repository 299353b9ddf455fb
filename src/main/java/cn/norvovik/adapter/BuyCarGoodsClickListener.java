/*
 * Opens the goods detail screen for one cart row. It looks up the goods number from the adapter's
 * childDetails, using the group and child positions captured when the row was bound.
 */
package cn.norvovik.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.Goods_Detail;

/**
 * 为商品标题图片加上监听
 */
final class BuyCarGoodsClickListener implements View.OnClickListener {
    private final int groupPosition;
    private final int childPosition;
    final BuyCarExpandableAdapter adapter;

    BuyCarGoodsClickListener(BuyCarExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time, not at bind time.
        Intent intent = new Intent(adapter.context, Goods_Detail.class);
        intent.putExtra(
                "goodsno",
                adapter.childDetails.get(groupPosition).get(
                        childPosition).getGoodsNo());
        adapter.context.startActivity(intent);
    }
}
