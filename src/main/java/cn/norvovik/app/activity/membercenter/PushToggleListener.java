/*
 * Stores each change of the push switch straight into the shared user info through setPushEnabled,
 * with no confirmation step.
 */
package cn.norvovik.app.activity.membercenter;

import android.widget.CompoundButton;

import cn.norvovik.app.base.BaseActivity;

/**
 * 推送开关
 */
final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
	final ActivitySetting activity;

	PushToggleListener(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		BaseActivity.uInfo.setPushEnabled(isChecked);
	}
}
