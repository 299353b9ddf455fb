/*
 * Marks as selected the dot at the gallery position modulo the dot count, and clears all other
 * dots.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * 画廊翻页时点亮对应的圆点
 */
final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final ActivityMyVoucherDetail activity;

	GalleryItemSelectedListener(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		int count = activity.llDots.getChildCount();
		// With no dots the modulo would divide by zero, so nothing is done.
		if (count == 0) {
			return;
		}
		for (int i = 0; i < count; i++) {
			// Example: with 4 dots, position 6 selects dot 2.
			activity.llDots.getChildAt(i).setSelected(i == position % count);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
