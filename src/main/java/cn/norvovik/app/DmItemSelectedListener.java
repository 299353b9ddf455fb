/*
 * Keeps the page seek bar in step with the page the gallery has selected.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

final class DmItemSelectedListener implements OnItemSelectedListener {
	final ActivityDM activity;

	DmItemSelectedListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// pageIndex is the shared current page that DmHandler also reads when it sets progress.
		activity.pageIndex = position;
		activity.seekBar.setProgress(activity.pageIndex);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
