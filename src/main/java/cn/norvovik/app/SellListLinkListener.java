/*
 * Opens the Sell_List screen, passing the goods number that OrderDetailHandler stored in shareText
 * as the extra "goodsno". It behaves the same as SellListClickListener.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class SellListLinkListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(order, cn.norvovik.app.Sell_List.class);
        intent.putExtra("goodsno", order.shareText);
        order.startActivity(intent);
    }

    SellListLinkListener(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
