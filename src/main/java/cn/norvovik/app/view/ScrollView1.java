/*
 * A ScrollView that intercepts a touch only when both its own ScrollView logic and a gesture
 * detector built on GestureListener agree; because of the &&, the detector sees only events the
 * base class already chose to intercept.
 */
package cn.norvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollView1 extends ScrollView {
	private GestureDetector gestureDetector;
	boolean interceptPending;

	public ScrollView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		interceptPending = true;
		gestureDetector = new GestureDetector(new GestureListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// ACTION_UP sets interceptPending again.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			interceptPending = true;
		}
		return (super.onInterceptTouchEvent(ev))
				&& gestureDetector.onTouchEvent(ev);
	}
}
