/*
 * Raises the purchase quantity up to the limit from getLimitations. The value is read back from
 * quantityTextView. Below the limit, both buttons get pressed backgrounds, SignalSenderThread
 * starts and the text is rewritten.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.Button;

/**
 * 加号
 *
 */
final class PlusClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	PlusClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final void onClick(View v)
	{
		// Integer.valueOf throws on non-numeric text, so the view must hold digits.
		goodsDetail.quantity = Integer.valueOf(goodsDetail.quantityTextView.getText().toString());
		// Example: with a limit of 3 and text 3, the else branch runs, greys the plus button and
		// shows the limit dialog.
		if (goodsDetail.quantity < goodsDetail.goodsDetail.getLimitations())
		{
			goodsDetail.quantityMinusView.setBackgroundResource(R.drawable.mum_press);
			goodsDetail.quantityPlusView.setBackgroundResource(R.drawable.add_press);
			new SignalSenderThread(goodsDetail).start();

			goodsDetail.quantityTextView.setText(new StringBuilder(String.valueOf(goodsDetail.quantity++)).toString());
			System.out.println(goodsDetail.quantity);
		} else
		{
			goodsDetail.quantityMinusView.setBackgroundResource(R.drawable.mum_press);
			goodsDetail.quantityPlusView.setBackgroundResource(R.drawable.add_nopress);
			// 亲，已到购买数量上限.
			
			if (goodsDetail.exitDialog == null)
			{
				goodsDetail.exitDialog = goodsDetail.commonUtil.createAlertDialog("提示",
						"已至购买数量上限",
						"确定");
				goodsDetail.exitDialog.show();
				goodsDetail.extraButtonB = (Button) goodsDetail.exitDialog
						.findViewById(R.id.bt_dialog_middle);

				goodsDetail.extraButtonB.setTag("2");
				goodsDetail.extraButtonB.setOnClickListener(goodsDetail);
			} else if (goodsDetail.exitDialog != null
					&& !goodsDetail.exitDialog.isShowing())
			{
				goodsDetail.exitDialog.show();
			}

		}
	}
}
