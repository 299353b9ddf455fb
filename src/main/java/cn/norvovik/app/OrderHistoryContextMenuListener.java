/*
 * Context-menu callback for MyOder_History that adds no entries to the menu it is given.
 */
package cn.norvovik.app;

import android.view.ContextMenu;
import android.view.View;

final class OrderHistoryContextMenuListener implements View.OnCreateContextMenuListener {
    final MyOder_History history;

    OrderHistoryContextMenuListener(MyOder_History history){
        this.history = history;
    }

    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }


}
