/*
 * Worker thread that fetches the shop list for the overlay's goods number into sellerMarkers. It
 * posts message 1 to overlay.handler when a list comes back; a null result sends nothing.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class OverlayDataLoader extends Thread {

    @Override
    public final void run() {
        overlay.sellerMarkers = ShopDataLoader.getShopList(overlay.goodsNo, overlay.context);
        if (overlay.sellerMarkers != null) {
            Message message = new Message();
            message.what = 1;
            overlay.handler.sendMessage(message);
        }
    }

    OverlayDataLoader(Overlay overlay1) {
        super();
        overlay = overlay1;
    }

    final Overlay overlay;
}
