/*
 * Clears Universal Image Loader's disk and memory caches off the UI thread, then posts message 100
 * to the settings screen's cleanCacheHandler.
 */
package cn.norvovik.app;

import android.os.Message;

import com.nostra13.universalimageloader.core.ImageLoader;

final class ClearCacheThread extends Thread {

	final ActivitySetting setting;

	ClearCacheThread(ActivitySetting setting) {
		this.setting = setting;
	}

	public final void run() {
		ImageLoader.getInstance().clearDiskCache();
		ImageLoader.getInstance().clearMemoryCache();
		Message message = new Message();
		message.what = 100;
		setting.cleanCacheHandler.sendMessage(message);
	}
}
