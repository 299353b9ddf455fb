/*
 * Updates the full-screen viewer's page label when a page is selected.
 */
package cn.norvovik.app.activity.dm;

import android.support.v4.view.ViewPager;

import cn.norvovik.app.R;

/**
 * 翻页时更新页码
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ImagePagerActivity activity;

	PageChangeListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Fills viewpager_indicator with the 1-based page and the adapter count, e.g. index 2 of 8
		// pages gives the arguments 3 and 8.
		activity.indexText.setText(activity.getString(R.string.viewpager_indicator, position + 1,
				activity.pager.getAdapter().getCount()));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
