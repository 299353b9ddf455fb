package cn.norvovik.app;

import android.view.KeyEvent;
import android.view.View;

/**
 * 按返回分享按钮
 *
 */
final class BackKeyListener2 implements View.OnKeyListener
{
	final Goods_Detail	goodsDetail;

	BackKeyListener2(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent)
	{
		// Returning false lets the back event carry on to other
		// handlers even after the popup closes.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// A non-null sharePopup is taken to be open; dismissing it twice is harmless.
			if(goodsDetail.sharePopup != null)
			{
				goodsDetail.sharePopup.dismiss();
				goodsDetail.maskImageView.setVisibility(View.GONE);
				goodsDetail.onShareDismissed();
			}
		}
		return false;
	}
}
