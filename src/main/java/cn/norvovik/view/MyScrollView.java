/*
 * ScrollView that reports its new vertical scroll offset to a ScrollListener after each scroll
 * change. With no listener set, it behaves like a plain ScrollView.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @Description: 可监听滚动的scrollview
 */
public class MyScrollView extends ScrollView {

	private ScrollListener scrollListener;
	
	public MyScrollView(Context context) {
		this(context, null);
	}

	public MyScrollView(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public final void setScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	public int computeVerticalScrollRange() {
		return super.computeVerticalScrollRange();
	}

	@Override
	protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
		super.onScrollChanged(left, top, oldLeft, oldTop);
		// Only the new top offset is passed on. The old offset and horizontal values are dropped.
		if ((this.scrollListener != null))
			this.scrollListener.onScroll(top);
	}
}
