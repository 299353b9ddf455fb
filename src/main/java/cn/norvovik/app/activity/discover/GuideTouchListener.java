/*
 * On finger lift, shows the start button once the guide's scroll view has reached its end.
 */
package cn.norvovik.app.activity.discover;

import android.view.MotionEvent;
import android.view.View;

/**
 * 导航页滚到底部后松手即进入主页
 */
class GuideTouchListener implements View.OnTouchListener {

	final ActivityGuide guide;

	GuideTouchListener(ActivityGuide guide) {
		this.guide = guide;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			View content = guide.scrollView.getChildAt(0);
			// The end is reached when scrollY plus the visible height covers the child, e.g. 600 +
			// 800 >= 1400.
			if (content != null && guide.scrollView.getScrollY() + guide.scrollView.getHeight() >= content.getHeight())
				guide.startButton.setVisibility(View.VISIBLE);
		}
		// Returning false passes the event on, so the view still scrolls.
		return false;
	}
}
