/*
 * Lowers the purchase quantity. The value is read back from quantityTextView. Above 1, both
 * buttons get pressed backgrounds, SignalSenderThread starts and the text is rewritten. At 1 or
 * below, only the minus background changes.
 */
package cn.norvovik.app;

import android.view.View;

/**
 * 减号
 *
 */
final class MinusClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	MinusClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final void onClick(View v)
	{
		// Integer.valueOf throws if the text is not a number, so the view must hold digits.
		goodsDetail.quantity = Integer.valueOf(goodsDetail.quantityTextView.getText().toString());
		if (goodsDetail.quantity > 1)
		{
			goodsDetail.quantityPlusView.setBackgroundResource(R.drawable.add_press);
			goodsDetail.quantityMinusView.setBackgroundResource(R.drawable.mum_press);

			new SignalSenderThread(goodsDetail).start();
			goodsDetail.quantityTextView.setText(new StringBuilder(String.valueOf(goodsDetail.quantity--)).toString());
		} else
		{
			goodsDetail.quantityPlusView.setBackgroundResource(R.drawable.add_press);
			goodsDetail.quantityMinusView.setBackgroundResource(R.drawable.mum_nopress);
		}
	}
}
