/*
 * Confirm button of the points-short dialog. It clears the activity's codeText, opens the points
 * recharge screen and then dismisses its dialog.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.app.activity.membercenter.ActivityMyPointsRecharge;

class PointsRechargeListener implements View.OnClickListener {
	final ActivityActiveDetail activity;
	private final Dialog dialog;

	PointsRechargeListener(ActivityActiveDetail activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.codeText = "";
		activity.commonUtil.openActivity(ActivityMyPointsRecharge.class);
		dialog.dismiss();
	}
}
