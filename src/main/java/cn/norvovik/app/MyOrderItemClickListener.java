/*
 * Row click handler that opens Order_detail for the tapped order, passing its ID as the "id"
 * extra.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MyOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrder order;

    MyOrderItemClickListener(MyOrder order){
        this.order = order;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {
        // With the header at position 0, tapping position 1 reads orderList index 0. Tapping the
        // header itself would ask for index -1.
        Intent intent = new Intent(order, Order_detail.class);
        // 列表有头部，位置需减一
        intent.putExtra("id", order.orderList.get(position - 1).getID());
        System.out.println(order.orderList.get(position - 1).getGoodsName()+order.orderList.get(position - 1).getID());
        order.startActivity(intent);
    }
}
