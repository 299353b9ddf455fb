/*
 * Reacts to update messages on the main thread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SettingHandler extends Handler {
	final ActivitySetting activity;

	SettingHandler(ActivitySetting activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		// 1 calls install on cacheCleaner, 0 reports a failed download of the new version, and 2
		// reports a failure to fetch update information from the server.
		switch (paramMessage.what) {
		case 1:
			activity.cacheCleaner.install();
			break;
		case 0:
			Toast.makeText(activity.getApplicationContext(), "下载新版本失败",
					Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(activity.getApplicationContext(), "获取服务器更新信息失败",
					Toast.LENGTH_LONG).show();
			break;
		}
	}
}
