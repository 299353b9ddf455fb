/*
 * Applies the push switch: each change shows a message and stores the choice in the user info and
 * the application's pushEnabled flag.
 */
package cn.norvovik.app;

import android.widget.CompoundButton;

import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.service.AlarmService;
import cn.norvovik.util.ActivityUtil;

final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final ActivitySetting setting;

	PushSwitchListener(ActivitySetting setting) {
		this.setting = setting;
	}

	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			setting.msgDialog("已成功开启推送");
			ActivitySetting.userInfo.setPushMsg(true);
			BMapApiApplication.pushEnabled = true;
			// Only turning push on starts AlarmService; the off branch starts or stops no service.
			ActivityUtil.startService(setting.context, AlarmService.class);
		} else {
			setting.msgDialog("已成功关闭推送");
			ActivitySetting.userInfo.setPushMsg(false);
			BMapApiApplication.pushEnabled = false;
		}
	}
}
