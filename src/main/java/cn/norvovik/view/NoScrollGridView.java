/*
 * GridView that always measures with a very large AT_MOST height, so it takes the full height of
 * all its rows instead of scrolling. This suits placing it inside another scrolling view.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView{
	
	public NoScrollGridView(Context context) {
		super(context);
	}

	public NoScrollGridView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2) {
		super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
	}
}
