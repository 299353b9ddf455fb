/*
 * Handler that, on message 222, starts an ItemRefreshThread to rebind the selected row, and
 * ignores every other code.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

public final class ItemRefreshHandler extends Handler {
        public ItemRefreshHandler(QiangGouList activity) {
            this.activity = activity;
        }
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 222: {
                    // Skipped when nothing is selected or the list is empty, because the rebind
                    // looks up goodsList at selectedPosition minus one.
                    if(activity.selectedPosition != 0 && activity.goodsList.size() >0){
                        new ItemRefreshThread(activity).start();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        final QiangGouList activity;
    }
