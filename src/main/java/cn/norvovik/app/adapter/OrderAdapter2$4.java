/*
 * Confirms cancelling an order. Only while the adapter's dialog is showing, it prints the order,
 * passes its number to the cancel callback and closes the dialog.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.OrderDList;

class OrderAdapter2$4 implements View.OnClickListener {

    final OrderAdapter2 adapter;
    /**
     * The order is fixed at construction, so the confirm click acts on it no matter which view was
     * tapped.
     */
    private final OrderDList item;


    OrderAdapter2$4(final OrderAdapter2 adapter, final OrderDList item) {
        this.adapter = adapter;
        this.item = item;

    }

    @Override
    public void onClick(View v) {
        if (null != adapter.dialog && adapter.dialog.isShowing()) {
            System.out.println("bean:" + item.toString());
            adapter.cancelCallback.cancel(item.getOrderNo());
            adapter.dialog.dismiss();
        }
    }
}
