/*
 * Moves the cursor under the order tabs from the tab in currentTab to the selected one, then
 * records the new tab.
 */
package cn.norvovik.app.activity.membercenter;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 翻页时把标签下的光标移到当前页
 */
class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
	final ActivityOrder activity;

	OrderPageChangeListener(ActivityOrder activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// 一个标签宽 = 光标宽 + 两侧留白
		int tabWidth = activity.cursorOffset * 2 + activity.cursorWidth;
		// Example: cursorOffset 15 and cursorWidth 50 give tabWidth 80, so moving from tab 1 to
		// tab 3 slides from x 80 to x 240. The start uses currentTab before it is overwritten.
		Animation animation = new TranslateAnimation(tabWidth * activity.currentTab, tabWidth * position, 0, 0);
		activity.currentTab = position;
		// Fill-after holds the cursor at its new place after the 300 ms animation.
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
