/*
 * Handles a tap on a city row by making an enabled city current, following the same steps as the
 * confirm button: update both labels, store the city, close the dialog and reload.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	CityItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		// Rows whose isEnable is 0 are ignored, so the dialog stays open and nothing changes.
		if (activity.cities.get(position).getIsEnable() != 0) {
			activity.localText.setText(activity.cities.get(position).getCName());
			activity.tv_top_left_local.setText(activity.cities.get(position).getCName());

			MainActivity.userInfo.setCityID(activity.cities.get(position).getCityID());
			MainActivity.userInfo.setCityName(activity.cities.get(position).getCName());

			activity.cityDialog.dismiss();
			activity.showProg();
			activity.dataLoadRunnable = new DataLoadRunnable(activity, (byte) 0);
			// The home page fetch runs off the UI thread and reports back through handler message
			// 11.
			new Thread(activity.dataLoadRunnable).start();
		}
	}
}
