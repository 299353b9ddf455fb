/*
 * A ScrollView that reports each change of its vertical scroll offset to one optional listener;
 * every constructor chains to the three-argument one.
 */
package cn.norvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	public MyScrollView(Context context) {
		this(context, null);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override  
    public int computeVerticalScrollRange() {  
        return super.computeVerticalScrollRange();  
    }
	
	private ScrollListener scrollListener;
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only the new top offset t is passed on; the horizontal and old offsets are dropped, and
		// with no listener set the scroll is handled by ScrollView alone.
		if (scrollListener!=null) {
			scrollListener.onScroll(t);
		}
	}

	public void setOnScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
}
