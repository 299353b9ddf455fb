/*
 * Confirms the detected local city: shows its name in both labels, saves it as the user's city,
 * closes the city dialog and reloads home data on a background thread.
 */
package cn.norvovik.app;

import android.view.View;

final class CityConfirmClickListener implements View.OnClickListener {
	final MainActivity activity;

	CityConfirmClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.localText.setText(activity.localCity.getCName());
		activity.tv_top_left_local.setText(activity.localCity.getCName());

		// userInfo is static, so the chosen city is seen by every user of MainActivity.userInfo.
		MainActivity.userInfo.setCityID(activity.localCity.getCityID());
		MainActivity.userInfo.setCityName(activity.localCity.getCName());

		activity.cityDialog.dismiss();
		activity.showProg();
		activity.dataLoadRunnable = new DataLoadRunnable(activity, (byte) 0);
		new Thread(activity.dataLoadRunnable).start();
	}
}
