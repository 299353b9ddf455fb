/*
 * Confirm handler for the logout dialog: shows the progress indicator and starts LogoutTask with
 * the settings activity.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class ActivitySetting$6 implements View.OnClickListener {
	final ActivitySetting activity;

	ActivitySetting$6(ActivitySetting activitysetting) {
		activity = activitysetting;
	}

	@Override
	public void onClick(View v) {
		activity.showProg();
		new LogoutTask(activity, (byte) 0).start();
	}
}
