package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

/**
 * Loads the order detail off the UI thread and posts message 1 on success.
 */
final class OrderDetailLoader extends Thread {

    @Override
    public final void run() {
        order.orderDetail = ShopDataLoader.getOrderDetail(order.account, order.orderId, order);
        // A null result posts nothing, so the progress indicator stays shown.
        if (order.orderDetail != null) {
            Message message = new Message();
            message.what = 1;
            order.handler.sendMessage(message);
        }
    }

    OrderDetailLoader(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
