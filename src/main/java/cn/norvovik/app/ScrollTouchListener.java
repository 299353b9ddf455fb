/*
 * Touch listener for the guide scroll view that, on move events, logs the scroll position and
 * whether the visible bottom is within 500 px of the content end; it never consumes events.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

final class ScrollTouchListener implements View.OnTouchListener {
	private final GuideActivity activity;

	private ScrollTouchListener(GuideActivity activity) {
		this.activity = activity;
	}

	ScrollTouchListener(GuideActivity activity, byte b) {
		this(activity);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int capCurY = view.getScrollY();
			int capHeight = view.getHeight();
			int childMeasuredHeight = (activity.welcomeScroll).getChildAt(0)
					.getMeasuredHeight();
			if (capCurY == 0) {
				System.out.println("\ue06c view.getScrollY()=" + capCurY);
			}
			System.out.println(capCurY + capHeight + ","
					+ (childMeasuredHeight - 500));
			// For example, scrollY 1200 and height 800 against content 2400 give 2000 >= 1900, so
			// it logs.
			if (capCurY + capHeight >= childMeasuredHeight - 500) {
				System.out.println("\ue06c");
			}
			// Returning false lets the scroll view handle the move normally.
			return false;

		default:
			return false;
		}
	}
}
