/*
 * Deletes the files in the activity's cache directory off the main thread, then signals
 * cacheHandler with 1, even when there was nothing to delete.
 */
package cn.norvovik.app.activity.membercenter;

import java.io.File;

/**
 * 清除图片缓存目录
 */
final class ClearCacheTask extends Thread {
	final ActivitySetting activity;

	ClearCacheTask(ActivitySetting activity, byte b) {
		this.activity = activity;
	}

	private void delete(File file) {
		// Directories are walked but not removed, so the folder tree stays in place.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			// listFiles can return null, for example on an I/O error.
			if (files != null) {
				for (File f : files) {
					delete(f);
				}
			}
		} else {
			file.delete();
		}
	}

	@Override
	public void run() {
		if (activity.cacheDir != null && activity.cacheDir.exists()) {
			delete(activity.cacheDir);
		}
		activity.cacheHandler.sendEmptyMessage(1);
	}
}
