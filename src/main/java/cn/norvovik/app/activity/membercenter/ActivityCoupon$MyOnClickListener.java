/*
 * Click listener for one coupon tab; a tap moves the activity's ViewPager to the page index fixed
 * when the listener is built.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class ActivityCoupon$MyOnClickListener implements View.OnClickListener {
	final ActivityCoupon activity;
	private int pageIndex = 0;

	public ActivityCoupon$MyOnClickListener(ActivityCoupon activity, int index) {
		this.activity = activity;
		pageIndex = index;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(pageIndex);
	}
}
