/*
 * Highlights the indicator dot that matches the selected gallery page.
 */
package cn.norvovik.app.activity.active;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.norvovik.app.R;

/**
 * 画廊翻页时点亮对应的指示点
 */
class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final ActivityActiveGoodsDetail activity;

	GalleryItemSelectedListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		int count = activity.indicatorLayout.getChildCount();
		// When there are no dots the loop body never runs, so the modulo below is never taken with
		// a zero count. With 4 dots, position 9 lights dot 1 and shrinks the others.
		for (int i = 0; i < count; i++) {
			((ImageView) activity.indicatorLayout.getChildAt(i)).setImageResource(
					i == position % count ? R.drawable.point_big : R.drawable.point_small);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
