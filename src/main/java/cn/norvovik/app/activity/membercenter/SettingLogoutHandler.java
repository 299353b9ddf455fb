/*
 * Finishes logout on the UI thread: closes the progress and the logout dialog, then on 1 drops the
 * user and closes the screen, or on 2 shows the server message or a network hint.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.base.BaseActivity;

final class SettingLogoutHandler extends Handler {
	final ActivitySetting activity;

	SettingLogoutHandler(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		if (activity.logoutDialog != null && activity.logoutDialog.isShowing()) {
			activity.logoutDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			// Both the stored user info and the static BaseActivity.user are cleared, so no
			// logged-in user remains in either.
			BaseActivity.uInfo.clearUser();
			BaseActivity.user = null;
			activity.commonUtil.showToast("已退出登录");
			activity.finish();
			break;
		case 2:
			activity.commonUtil.showToast(activity.logoutResult == null ? "请检查你的网络" : activity.logoutResult.getMsg());
			break;
		}
	}
}
