/*
 * Keeps the ad indicator dots in step with the gallery. On each selection, every dot in
 * indicatorLayout is set to the normal image except the one for the selected ad.
 */
package cn.norvovik.app.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.norvovik.app.R;

/**
 * 广告切换时点亮对应的指示点
 */
class AdSelectListener implements AdapterView.OnItemSelectedListener {

	final FragmentHome home;

	AdSelectListener(FragmentHome home) {
		this.home = home;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		int count = home.indicatorLayout.getChildCount();
		// The position is reduced modulo the dot count so a wrapped gallery position lights the
		// right dot: with 4 dots, position 9 lights dot 1. With no dots the loop never runs.
		for (int i = 0; i < count; i++) {
			((ImageView) home.indicatorLayout.getChildAt(i)).setImageResource(
					i == position % count ? R.drawable.ad_indicator_focused : R.drawable.ad_indicator_normal);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
