/*
 * Drives the gallery from the page seek bar.
 */
package cn.norvovik.app;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

final class DmSeekBarListener implements OnSeekBarChangeListener {
	final ActivityDM activity;

	DmSeekBarListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Fires for user drags and also for programmatic setProgress calls from DmHandler and
		// DmItemSelectedListener, moving the gallery to that page index.
		activity.couponGallery.setSelection(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
