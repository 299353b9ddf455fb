/*
 * Context-menu callback for MyOrder that adds no items to the menu it receives.
 */
package cn.norvovik.app;

import android.view.ContextMenu;
import android.view.View;

final class MyOrderContextMenuListener implements View.OnCreateContextMenuListener {
    final MyOrder order;

    MyOrderContextMenuListener(MyOrder order){
        this.order = order;
    }

    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }


}
