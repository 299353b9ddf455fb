package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.util.SystemInfoUtil;

/**
 * Loads the order detail, with the barcode picture that the screenshot uses, off the UI thread
 * and posts message 1 on success.
 */
final class OrderDetailLoader extends Thread {

    @Override
    public final void run() {
        order.orderDetail = ShopDataLoader.getOrderDetail(order.account, order.orderId, order);
        // A null result posts nothing, so the progress indicator stays shown.
        if (order.orderDetail != null) {
            order.barcodeBitmap = SystemInfoUtil.downloadBitmap(order.orderDetail.getBarcodePath());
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
