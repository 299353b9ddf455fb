/*
 * Runs on the UI thread when cache clearing is signalled: clears the image loader's memory cache,
 * blanks the shown cache size and confirms with a toast, whatever the message code.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import com.nostra13.universalimageloader.core.ImageLoader;

final class SettingCacheHandler extends Handler {
	final ActivitySetting activity;

	SettingCacheHandler(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		ImageLoader.getInstance().clearMemoryCache();
		activity.cacheSize = "";
		activity.cacheSizeText.setText(activity.cacheSize);
		activity.commonUtil.showToast("缓存已清除");
	}
}
