/*
 * After every layout pass, re-runs onScroll with the current scroll offset so the following title
 * bar is placed correctly before any scrolling happens.
 */
package cn.norvovik.app.activity.o2o;

import android.view.ViewTreeObserver;

/**
 * 每次布局后按当前滚动位置重新放置随动的标题栏
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ActivityGoodsDetail activity;

	GlobalLayoutListener(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.onScroll(activity.scrollView.getScrollY());
	}
}
