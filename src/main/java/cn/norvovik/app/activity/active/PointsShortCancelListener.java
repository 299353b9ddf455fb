/*
 * Cancel button of the points-short dialog. It only dismisses the dialog it was built with and
 * leaves the activity unchanged.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

class PointsShortCancelListener implements View.OnClickListener {
	final ActivityActiveDetail activity;
	private final Dialog dialog;

	PointsShortCancelListener(ActivityActiveDetail activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
