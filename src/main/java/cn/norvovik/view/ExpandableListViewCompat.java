/*
 * ExpandableListView subclass with no behaviour of its own. Both constructors and the onTouchEvent
 * override delegate straight to the superclass, so it acts exactly like ExpandableListView.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public class ExpandableListViewCompat extends ExpandableListView {

	public ExpandableListViewCompat(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public ExpandableListViewCompat(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		return super.onTouchEvent(paramMotionEvent);
	}
}
