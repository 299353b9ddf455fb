/*
 * GridView that, while the public expandHeight flag is true (the default in both constructors),
 * measures with a very large AT_MOST height. It then reports the full height of all its rows, so
 * it can sit inside a scrolling list without scrolling itself.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * @Description: listview嵌套gridview控件
 */
public class ListGridView extends GridView{

	public boolean expandHeight;

	public ListGridView(Context context) {
		super(context);
		this.expandHeight = true;
	}

	public ListGridView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.expandHeight = true;
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2) {
		if (this.expandHeight) {
			super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
		} else {
			super.onMeasure(paramInt1, paramInt2);
		}
	}
}
