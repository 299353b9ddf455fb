/*
 * Hands the order kept in the clicked view's tag to the adapter's payOrder.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.OrderDList;

class OrderAdapter2$2 implements View.OnClickListener {

    final OrderAdapter2 adapter;

    OrderAdapter2$2(final OrderAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.payOrder((OrderDList) v.getTag());
    }
}
