/*
 * Re-applies the scroll handling after every global layout.
 */
package cn.norvovik.app.activity.active;

import android.view.ViewTreeObserver;

/**
 * 布局完成后把浮动头部放回当前滚动位置
 */
class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ActivityActiveGoodsDetail activity;

	ContentLayoutListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// onScroll runs with the current scrollY, so the floating header matches content whose
		// size has just changed.
		activity.onScroll(activity.scrollView.getScrollY());
	}
}
