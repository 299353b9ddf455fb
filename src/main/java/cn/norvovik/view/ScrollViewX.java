/*
 * ScrollView that reports whether it is scrolled to the very top by testing for a vertical offset
 * of zero; it also holds an ItemListener set by the caller.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @Description: 可判断是否滚动到顶部的scrollview
 */
public class ScrollViewX extends ScrollView {

	private ItemListener scrollListener;

	public ScrollViewX(Context context) {
		super(context);
	}

	public ScrollViewX(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setScrollListener(ItemListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	/** 是否在顶部 */
	public final boolean isAtTop() {
		return getScrollY() == 0;
	}
}
