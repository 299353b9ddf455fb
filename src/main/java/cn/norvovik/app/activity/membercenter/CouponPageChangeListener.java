/*
 * Slides the tab underline image from the previously selected page's tab to the newly selected
 * one, using the cursor offset and width held on ActivityCoupon. The last selected page is kept in
 * pageOffset.
 */
package cn.norvovik.app.activity.membercenter;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 切换分页时把下划线移到对应标签下
 */
final class CouponPageChangeListener implements ViewPager.OnPageChangeListener {
	final ActivityCoupon activity;

	CouponPageChangeListener(ActivityCoupon activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int index) {
		int tabWidth = activity.cursorOffset * 2 + activity.cursorWidth;
		// Example: cursorOffset 20 and cursorWidth 60 give tabWidth 100, so moving from page 0 to
		// page 2 translates from x 0 to x 200. pageOffset still holds the old page here, so it is
		// updated only afterwards.
		Animation animation = new TranslateAnimation(activity.pageOffset * tabWidth, index * tabWidth, 0, 0);
		activity.pageOffset = index;
		// Fill-after keeps the image at the end position once the 300 ms animation finishes.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
