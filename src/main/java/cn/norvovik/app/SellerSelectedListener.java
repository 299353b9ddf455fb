/*
 * Copies a picked seller's name and address into the owner's store views and saves the seller's id
 * as text in selectedSellerId. The shopping cart confirm step checks that field before it submits.
 */
package cn.norvovik.app;

import cn.norvovik.adapter.OnSellerSelectedListener;
import cn.norvovik.entity.ListSellerBean;

final class SellerSelectedListener implements OnSellerSelectedListener {
    final ActiveGoodsDetail owner;

    SellerSelectedListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onSellerSelected(ListSellerBean listsellerbean) {
        owner.storeNameView.setText(listsellerbean.getSellerName());
        owner.storeAddressView.setText(listsellerbean.getAddress());
        owner.selectedSellerId = (new StringBuilder(String.valueOf(listsellerbean.getSellerID()))).toString();
    }
}
