/*
 * Moves the order screen's ViewPager to the fixed page index given at construction; ActivityOrder
 * creates one instance per tab header.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class ActivityOrder$MyOnClickListener implements View.OnClickListener {
	final ActivityOrder activity;
	private int page = 0;

	public ActivityOrder$MyOnClickListener(ActivityOrder activityorder, int i) {
		activity = activityorder;
		page = 0;
		page = i;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(page);
	}
}
