/*
 * On any touch of its view, closes a showing share popup, hides the mask, calls onShareDismissed
 * and shows the cart again.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

/**
 * 除分享之外的地方隐藏分享
 *
 */
final class CartTouchListener implements View.OnTouchListener
{
	final Goods_Detail	goodsDetail;

	CartTouchListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (goodsDetail.sharePopup != null && goodsDetail.sharePopup.isShowing())
		{
			goodsDetail.sharePopup.dismiss();
			goodsDetail.maskImageView.setVisibility(View.GONE);
			goodsDetail.onShareDismissed();
			goodsDetail.showShoppingcart();
		}
		// Returning false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}
}
