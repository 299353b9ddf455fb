/*
 * Asks UpdateApi about the current version code off the UI thread and posts any non-null result to
 * cleanCacheHandler.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api.UpdateApi;

final class LoadUserThread extends Thread {

	final ActivitySetting setting;

	LoadUserThread(ActivitySetting setting) {
		this.setting = setting;
	}

	@Override
	public void run() {
		setting.updateInfo = new UpdateApi(setting.context)
				.checkUpdate(setting.versionCode + "");

		if (setting.updateInfo != null) {
			// what stays 0, so a handler can tell this from the cache message 100.
			Message msg = new Message();
			msg.obj = setting.updateInfo;
			setting.cleanCacheHandler.sendMessage(msg);
		}
	}
}
