/*
 * Background fetch of one page of the account's orders, using the screen's pageSize and
 * pageNumber. The page is stored in orderBean, then message 1 goes to historyHandler; message 0 is
 * sent when the loader returns null.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class OrderHistoryLoadThread extends Thread {
    final MyOder_History history;

    OrderHistoryLoadThread(MyOder_History history){
        this.history = history;
    }
    //查询加载更多数据
    public final void run() {
        // Written to the shared field before the message is sent, because OrderHistoryHandler
        // reads orderBean when message 1 arrives.
        history.orderBean= ShopDataLoader.getMyOrders(history.account, history.pageSize, "", history.pageNumber, history.context);
        if(history.orderBean!=null){
            Message msg=new Message();
            msg.what=1;
            history.historyHandler.sendMessage(msg);
        } else {
            history.historyHandler.sendEmptyMessage(0);
        }
    }
}
