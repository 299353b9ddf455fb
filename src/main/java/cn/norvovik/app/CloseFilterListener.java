/*
 * Toggles the coupon filter popup by whether it exists: an existing popup is dismissed, even if
 * hidden; otherwise a new one is shown.
 */
package cn.norvovik.app;

import android.view.View;

final class CloseFilterListener implements View.OnClickListener {

	final Coupons_Activity activity;

	CloseFilterListener(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (activity.filterPopWindow != null) {
			activity.filterPopWindow.dismiss();
		} else {
			activity.showFilterPopWindow();
		}
	}
}
