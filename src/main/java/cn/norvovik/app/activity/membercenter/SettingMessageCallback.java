/*
 * Shows the update check result: on 1 a dialog with the new version and its notes, or an
 * up-to-date notice; on 2 a network toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.ixronix.library.util.StringUtil;

final class SettingMessageCallback implements Handler.Callback {
	final ActivitySetting activity;

	SettingMessageCallback(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		// UpdateCheckTask sends 1 only when updateResult is non-null, which is why it is read here
		// without a null check.
		case 1:
			// Value 为空或版本号不比当前新：已是最新版本
			if (activity.updateResult.getCode() == 200 && activity.updateResult.getValue() != null
					&& !StringUtil.isEmpty(activity.updateResult.getValue().getNewVersion())) {
				activity.msgDialog("发现新版本" + activity.updateResult.getValue().getNewVersion() + "\n"
						+ activity.updateResult.getValue().getContents());
			} else {
				activity.msgDialog("当前已是最新版本");
			}
			break;
		case 2:
			activity.commonUtil.showToast("请检查你的网络");
			break;
		}
		// Returning false lets the owning Handler's handleMessage run as well.
		return false;
	}
}
