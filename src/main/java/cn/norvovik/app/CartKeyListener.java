package cn.norvovik.app;

import android.view.KeyEvent;
import android.view.View;

/**
 * 按回退隐藏购买
 *
 */
final class CartKeyListener implements View.OnKeyListener
{
	final Goods_Detail	goodsDetail;

	CartKeyListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// This is the back key again. The event is never consumed, so back still reaches other
		// handlers after the buy popup closes.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(goodsDetail.payPopup != null)
			{
				goodsDetail.payPopup.dismiss();
				goodsDetail.maskImageView.setVisibility(View.GONE);
				goodsDetail.onPayDismissed();
				goodsDetail.showShoppingcart();
			}
		}
		return false;
	}
}
