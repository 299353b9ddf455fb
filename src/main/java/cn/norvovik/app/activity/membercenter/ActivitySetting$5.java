/*
 * Cancel handler for the logout confirmation dialog: closes it without logging out.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class ActivitySetting$5 implements View.OnClickListener {
	final ActivitySetting activity;

	ActivitySetting$5(ActivitySetting activitysetting) {
		activity = activitysetting;
	}

	@Override
	public void onClick(View v) {
		activity.logoutDialog.dismiss();
	}

}
