/*
 * Worker thread that sends the account, the scan result and the barcode number of Order_detail to
 * ShopDataLoader.getQrCodeExchange and stores the reply in ewmBean. When a reply comes back, it
 * posts message 2 to order.handler.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class EwmCodeLoader extends Thread {

    @Override
    public final void run() {
        try {
            System.out.println((new StringBuilder(String.valueOf(order.account))).append(",").append(order.scanResult).append(",").toString());
            // Spaces are stripped from the barcode number before it is sent, e.g. "12 34 56"
            // becomes "123456".
            System.out.println(order.barcodeNumber.replace(" ", ""));
            order.ewmBean = ShopDataLoader.getQrCodeExchange(order.context, order.account, order.scanResult, order.barcodeNumber.replace(" ", ""));
            // A null reply sends no message, so the screen receives no signal.
            if (order.ewmBean != null) {
                Message message = new Message();
                message.what = 2;
                order.handler.sendMessage(message);
            }
        } catch (Exception exception) {
            // Any exception, including one from a null barcodeNumber, is only printed, and the
            // thread then ends.
            System.out.println(exception.toString());
            exception.printStackTrace();
        }
    }

    EwmCodeLoader(Order_detail order_detail) {
        super();
        order = order_detail;
    }

    final Order_detail order;
}
