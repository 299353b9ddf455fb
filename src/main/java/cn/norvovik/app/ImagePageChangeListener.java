/*
 * Updates the image pager's page counter text when a page is selected; scroll and scroll-state
 * callbacks are ignored.
 */
package cn.norvovik.app;

import android.support.v4.view.ViewPager;

final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
	private final ImagePagerActivity activity;

	ImagePageChangeListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		try {
			// The position is zero-based, so selecting page 0 of 5 formats viewpager_indicator
			// with 1 and 5.
			CharSequence text = activity.getString(
					R.string.viewpager_indicator, position + 1, (activity.pager
							.getAdapter()).getCount());
			activity.indicatorText.setText(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
