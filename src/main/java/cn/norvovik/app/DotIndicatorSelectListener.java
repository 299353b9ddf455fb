/*
 * Keeps the advert dot indicator in step with the gallery by resetting the previously lit dot and
 * highlighting the dot for the selected ad.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

final class DotIndicatorSelectListener implements AdapterView.OnItemSelectedListener {
	final MainActivity activity;

	DotIndicatorSelectListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Gallery positions wrap, so with 3 ads position 7 maps to dot 1; each dot is found by a
		// view id equal to its index.
		int currentPage = position % activity.adBitmapList.size();
		((ImageView) activity.indicatorContainer
				.findViewById(activity.adIndex))
				.setImageDrawable(activity.getResources().getDrawable(
						R.drawable.dot_normal));
		((ImageView) activity.indicatorContainer
				.findViewById(currentPage)).setImageDrawable(activity.getResources()
				.getDrawable(R.drawable.dot_focused));

		// adIndex remembers the lit dot so that the next selection can clear it.
		activity.adIndex = currentPage;

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
