/*
 * Moves the DM gallery to the page that matches the seek bar's progress.
 */
package cn.norvovik.app.activity.dm;

import android.widget.SeekBar;

/**
 * 拖动进度条翻到对应的DM页
 */
class DmSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final ActivityDM activity;

	DmSeekBarListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user drags move the gallery. Progress set in code, such as by the gallery's own
		// selection listener, is not sent back.
		if (fromUser) {
			activity.gallery.setSelection(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
