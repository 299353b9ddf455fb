/*
 * Keeps the indicator dots in step with the selected picture. The dot at the old selectedIndex
 * gets the normal drawable, the dot for the new index gets the focused drawable, and selectedIndex
 * is updated.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * 图片位置滚动
 *
 */
final class DotSelectedListener implements AdapterView.OnItemSelectedListener
{
	final Goods_Detail	goodsDetail;

	DotSelectedListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	/**
	 * 滚动图片时指示点的变化
	 * @param i 索引
	 */
	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view,
			int i, long l)
	{
		// The position is wrapped by the bitmap count, and dots are found by a view id equal to
		// their index. Example: position 7 with 3 bitmaps gives dot 1. An empty list throws
		// ArithmeticException.
		int j = i % goodsDetail.bitmapList.size();
		
		ImageView imageView = (ImageView)goodsDetail.indicatorContainer.findViewById(goodsDetail.selectedIndex);
		imageView.setImageDrawable(goodsDetail.getResources().getDrawable(R.drawable.dot_normal));
		
		imageView = (ImageView) goodsDetail.indicatorContainer.findViewById(j);
		imageView.setImageDrawable(goodsDetail.getResources().getDrawable(R.drawable.dot_focused));
		
		goodsDetail.selectedIndex = j;

	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
