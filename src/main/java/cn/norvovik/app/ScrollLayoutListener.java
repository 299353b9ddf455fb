/*
 * After each global layout pass, passes the scroll view's current vertical offset to onScroll, so
 * onScroll also runs when the layout changes without scrolling.
 */
package cn.norvovik.app;

import android.view.ViewTreeObserver;

/**
 * 整体滚动
 *
 */
final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final Goods_Detail	goodsDetail;

	ScrollLayoutListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void onGlobalLayout()
	{
		goodsDetail
				.onScroll(goodsDetail.scrollView.getScrollY());
	}
}
