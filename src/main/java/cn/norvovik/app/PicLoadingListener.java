/*
 * Image-load listener for one big picture of Order_detail, identified by index. A loaded bitmap is
 * stored in bigBitmaps at that index. Both completion and cancellation rebuild the gallery through
 * initGallery.
 */
package cn.norvovik.app;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class PicLoadingListener extends SimpleImageLoadingListener {

    @Override
    public final void onLoadingCancelled(String s, View view) {
        super.onLoadingCancelled(s, view);
        // reuse the bitmap of an earlier picture with the same path
        for (int i = 0; i < index; i++) {
            // When several earlier entries share the path, the last match wins, e.g. index 3 with
            // matches at 0 and 2 copies slot 2.
            if (order.picBeans.get(i).getPicPathBig().equals(order.picBeans.get(index).getPicPathBig()))
                order.bigBitmaps[index] = order.bigBitmaps[i];
        }
        order.initGallery();
    }

    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
        order.bigBitmaps[index] = bitmap;
        order.initGallery();
    }

    PicLoadingListener(Order_detail order_detail, int i) {
        super();
        order = order_detail;
        index = i;
    }

    private final int index;
    final Order_detail order;
}
