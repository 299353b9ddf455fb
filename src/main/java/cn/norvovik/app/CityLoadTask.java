/*
 * Fetches the city list off the UI thread and parses the cities and the GPS-located city into
 * MainActivity; then, on the UI thread, it guarantees a non-empty list, sends message 5 to
 * reconcile the local city, and may open the picker.
 */
package cn.norvovik.app;

import android.os.AsyncTask;

import cn.norvovik.entity.City;

import java.util.ArrayList;

final class CityLoadTask extends AsyncTask<String, Integer, Object> {
	final MainActivity activity;

	private CityLoadTask(MainActivity activity) {
		super();
		this.activity = activity;
	}

	CityLoadTask(MainActivity activity, byte b) {
		this(activity);
	}

	@Override
	protected Object doInBackground(String... params) {
		activity.statusText = activity.favoriteHelper.fetchCityList();
		activity.cities = activity.favoriteHelper.parseCityList(activity.statusText);
		activity.localCity = activity.favoriteHelper.parseGpsCity(activity.statusText);
		// The first parameter is passed through as a flag, so execute needs at least one argument.
		return params[0];
	}

	@Override
	protected void onPostExecute(Object result) {
		String flag = (String) result;
		// A failed or empty parse becomes a one-item list holding City(0), so the picker always
		// has a row.
		if (activity.cities == null || activity.cities.size() == 0) {
			activity.cities = new ArrayList<City>();
			City city = new City(0);
			activity.cities.add(city);
		}
		activity.handler.sendEmptyMessage(5);
		// Only flag "1" opens the picker; MainMessageHandler starts this task with "0", which
		// loads silently.
		if (flag.equals("1"))
			activity.showCityList();
		super.onPostExecute(flag);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
