/*
 * Handles message 1 on the UI thread by adding the map markers when sellerMarkers holds at least
 * one entry. Other codes are ignored.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class OverlayHandler extends Handler {

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            try
            {
                // A null sellerMarkers throws here, and the error is logged under the tag "err"
                // instead of crashing.
                if (overlay.sellerMarkers.size() > 0)
                    overlay.addMarkers();
            }
            catch (Exception exception)
            {
                Log.e("err", exception.toString());
            }
            break;
        default:
            break;
        }
    }

    OverlayHandler(Overlay overlay1) {
        super();
        overlay = overlay1;
    }

    final Overlay overlay;
}
