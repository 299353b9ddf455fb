/*
 * Gallery selection listener that lights the dot for the current picture and dims all the others.
 */
package cn.norvovik.app.activity.o2o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.norvovik.app.R;

/**
 * 图库翻页时点亮对应的圆点
 */
class AddressChangeListener implements AdapterView.OnItemSelectedListener {
	final ActivityGoodsDetail activity;

	AddressChangeListener(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position is taken modulo the bitmap count, so a gallery that repeats its items still
		// maps to a dot; with 3 pictures, position 7 lights dot 1.
		activity.galleryIndex = position % activity.bitmapList.size();
		for (int i = 0; i < activity.dotsLayout.getChildCount(); i++) {
			((ImageView) activity.dotsLayout.getChildAt(i)).setImageResource(
					i == activity.galleryIndex ? R.drawable.gg_red : R.drawable.ad_white_dots);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
