/*
 * Calls logout in the background and sends 1 to logoutHandler only for a result with code 200; a
 * null result or an exception sends 2.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 退出登录
 */
final class LogoutTask extends Thread {
	final ActivitySetting activity;

	LogoutTask(ActivitySetting activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.logoutResult = activity.dataManager.logout();
		} catch (Exception e) {
			e.printStackTrace();
			activity.logoutResult = null;
		}
		activity.logoutHandler.sendEmptyMessage(activity.logoutResult != null && activity.logoutResult.getCode() == 200 ? 1 : 2);
	}
}
