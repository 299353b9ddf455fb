/*
 * Keeps decoded bitmaps keyed by URL string, each held through a SoftReference so the garbage
 * collector may reclaim them when memory runs low.
 */
package cn.norvovik.util;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**图片管理类*/
public final class BitmapCache {
    private HashMap<String, SoftReference<Bitmap>> bitmapCache;//需要保持图片的集合

	/**图片管理类构造器*/
    public BitmapCache() {
        super();
        bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
    }

    /**根据图片的url地址获取缓存的图片，如果不存在，则返回null*/
    public final Bitmap getBitmap(String url) {
        if (!bitmapCache.containsKey(url))
            return null;
        else {
        	SoftReference<Bitmap> ref=bitmapCache.get(url);
            // A key that is present can still give null here once the collector has cleared the
            // referent.
            return ref.get();
        }
    }
    /**根据图片的url地址将图片文件保存起来*/
    public final void putBitmap(String url, Bitmap bmp) {
        bitmapCache.put(url, new SoftReference<Bitmap>(bmp));//对图片进行软引用缓存
    }
}
