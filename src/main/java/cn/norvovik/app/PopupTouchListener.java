/*
 * On any touch of its view, closes a showing buy popup, shows the cart again, hides the mask and
 * calls onPayDismissed.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

/**
 * 除购买区域外其他地方隐藏购买区域
 *
 */
final class PopupTouchListener implements View.OnTouchListener
{
	final Goods_Detail	goodsDetail;

	PopupTouchListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (goodsDetail.payPopup != null && goodsDetail.payPopup.isShowing())
		{
			goodsDetail.payPopup.dismiss();
			goodsDetail.showShoppingcart();
			goodsDetail.maskImageView.setVisibility(View.GONE);
			goodsDetail.onPayDismissed();
		}
		// Returning false leaves the touch for the view's normal handling.
		return false;
	}
}
