/*
 * Long-press handler for an order row that shows a two-item choice dialog. When totalCount is 1 it
 * offers unmarking, otherwise marking. Each choice is handled by its own dialog listener, which
 * receives this listener, the row position and the item labels.
 */
package cn.norvovik.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class MyOrderItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyOrder order;

    MyOrderItemLongClickListener(MyOrder order){
        this.order = order;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view,
                                         int position, long id) {

        if (order.totalCount==1) {
            final String[] items={"取消标记","取消"};
            final AlertDialog.Builder listDialog = new AlertDialog.Builder(order);
            listDialog.setTitle("请选择");
            // The listener reaches MyOrder through this parent's order field.
            listDialog.setItems(items,new MyOrderUnmarkDialogListener(this, position, items));
            listDialog.create().show();
        }else{
            final String[] items={"标记已使用","取消"};
            final AlertDialog.Builder listDialog = new AlertDialog.Builder(order);
            listDialog.setTitle("请选择");
            listDialog.setItems(items,new MyOrderMarkDialogListener(this, position, items));
            listDialog.create().show();
        }
        // Returning true consumes the long press, so no click or context menu follows it.
        return true;
    }
}
