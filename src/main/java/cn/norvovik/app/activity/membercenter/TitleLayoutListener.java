/*
 * After each layout pass, reapplies the scroll-based title placement for the current scroll
 * offset, so the floating title is right before any scroll event arrives.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.ViewTreeObserver;

/**
 * 标题栏布局后放好悬浮标题
 */
final class TitleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ActivityMyVoucherDetail activity;

	TitleLayoutListener(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.onScroll(activity.scrollView.getScrollY());
	}
}
