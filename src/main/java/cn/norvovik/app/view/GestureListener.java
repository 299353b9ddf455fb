/*
 * Decides for ScrollView1 whether a scroll is vertical enough to intercept, sharing that view's
 * interceptPending flag.
 */
package cn.norvovik.app.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * ScrollView1的手势判断：纵向滑动多于横向时才由ScrollView拦截，横向滑动留给子控件
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final ScrollView1 scrollView;

	GestureListener(ScrollView1 scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (scrollView.interceptPending) {
			// One scroll step that is more horizontal than vertical clears the flag, and nothing
			// here sets it back.
			scrollView.interceptPending = Math.abs(distanceY) >= Math.abs(distanceX);
		}
		return scrollView.interceptPending && Math.abs(distanceY) >= Math.abs(distanceX);
	}
}
