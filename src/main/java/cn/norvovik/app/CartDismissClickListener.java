/*
 * Closes the share popup when it is showing, hides the mask and calls onShareDismissed. A click
 * while no popup is showing does nothing.
 */
package cn.norvovik.app;

import android.view.View;

/**
 * 点击购物车按钮
 *
 */
final class CartDismissClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	CartDismissClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void onClick(View v)
	{
		if(goodsDetail.sharePopup != null && goodsDetail.sharePopup.isShowing())
		{
			goodsDetail.sharePopup.dismiss();
			goodsDetail.maskImageView.setVisibility(View.GONE);
			goodsDetail.onShareDismissed();
		}
	}
}
