/*
 * ExpandableListView that lets mostly horizontal gestures reach its children. It sums absolute x
 * and y travel since the down event. Once x exceeds y it refuses to intercept that move; otherwise
 * it defers to the list's normal interception.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * @Description: 展开listview
 */
public class MyListView extends ExpandableListView {

	/** X轴移动距离 */
	private float sumDeltaX;
	/** Y轴移动距离 */
	private float sumDeltaY;
	/** 上一次 X坐标 */
	private float lastX;
	/** 上一次 Y坐标 */
	private float lastY;

	public MyListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public MyListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			sumDeltaX = sumDeltaY = 0.0F;
			lastX = paramMotionEvent.getX();
			lastY = paramMotionEvent.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = paramMotionEvent.getX();
			float astY = paramMotionEvent.getY();
			// The sums add absolute steps, so back-and-forth motion still counts. For example,
			// moves of (8, 3) then (-6, 2) give 14 against 5.
			sumDeltaX += Math.abs(curX - lastX);
			sumDeltaY += Math.abs(astY - lastY);
			lastX = curX;
			lastY = astY;
			if (sumDeltaX > sumDeltaY)
				return false;
			break;
		}
		return super.onInterceptTouchEvent(paramMotionEvent);
	}
}
