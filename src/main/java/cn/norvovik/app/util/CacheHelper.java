/*
 * Frees the bitmaps held in Universal Image Loader's memory cache and leaves the disk cache alone.
 * release checks isInited first, because the shared ImageLoader may not be configured yet.
 */
package cn.norvovik.app.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 省券页的图片缓存：离开页面时释放内存中的图片
 */
public class CacheHelper {
	private Context context;

	public CacheHelper(Context context) {
		this.context = context;
	}

	public void release() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().clearMemoryCache();
		}
	}
}
