/*
 * Checks for a version newer than versionCode in the background; any non-null reply sends 1, even
 * with a non-200 code, leaving SettingMessageCallback to inspect the code.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 检查新版本
 */
final class UpdateCheckTask extends Thread {
	final ActivitySetting activity;

	UpdateCheckTask(ActivitySetting activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.updateResult = activity.dataManager.checkUpdate(activity.versionCode);
		} catch (Exception e) {
			e.printStackTrace();
			activity.updateResult = null;
		}
		activity.updateHandler.sendEmptyMessage(activity.updateResult != null ? 1 : 2);
	}
}
