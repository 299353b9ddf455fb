/*
 * Keeps pageIndex, the seek bar and the page counter in step with the gallery's selection.
 */
package cn.norvovik.app.activity.dm;

import android.view.View;
import android.widget.AdapterView;

/**
 * 翻页时同步进度条和页码
 */
class GallerySelectedListener implements AdapterView.OnItemSelectedListener {
	final ActivityDM activity;

	GallerySelectedListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.pageIndex = position;
		activity.seekBar.setProgress(position);
		// The position is 0-based, so the third page of 8 reads 3/8.
		activity.countText.setText((position + 1) + "/" + activity.dmPages.size());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
