/*
 * Closes the coupon dialog on tap and restores the activity window.
 */
package cn.norvovik.app;

import android.view.View;
import android.view.View.OnClickListener;

final class DmPopupDismissListener implements OnClickListener {
	final ActivityDM activity;

	DmPopupDismissListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The guard makes the tap do nothing when the dialog is absent or already hidden, so
		// restoreWindow runs only after an actual dismiss.
		if (activity.couponDialog != null && activity.couponDialog.isShowing()) {
			activity.couponDialog.dismiss();
			ActivityDM.restoreWindow(activity);
		}
	}
}
