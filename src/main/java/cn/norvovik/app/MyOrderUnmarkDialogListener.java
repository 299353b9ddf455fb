/*
 * Choice handler for the unmark dialog, with the same steps as the mark handler. Item 0 records
 * the row's order ID in filterIndex, starts MyOrderStampThread and removes the row locally; other
 * choices do nothing.
 */
package cn.norvovik.app;

import android.content.DialogInterface;

final class MyOrderUnmarkDialogListener implements DialogInterface.OnClickListener {
    final MyOrderItemLongClickListener parent;
    private final int position;
    private final String[] items;

    MyOrderUnmarkDialogListener(MyOrderItemLongClickListener parent, int position, String[] items){
        this.parent = parent;
        this.position = position;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which==0) {
            // Assigned before the thread starts, so the order ID is set before it runs.
            parent.order.filterIndex=parent.order.orderList.get(position-1).getID();
            //更新未标记/已标记礼券数量，更新adapter
            new MyOrderStampThread(parent.order).start();
            System.out.println("你选so择的id为"+which+" , "+items[which]+","+parent.order.filterIndex);
            // Uses the same header-adjusted index as filterIndex, and removes the row without
            // waiting for the thread.
            parent.order.orderList.remove(position - 1);
            parent.order.orderAdapter.notifyDataSetChanged();
        }
    }
}
