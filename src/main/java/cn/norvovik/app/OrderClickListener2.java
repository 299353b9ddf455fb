/*
 * Submits an order from the buy popup once a store has been picked. It dismisses payPopup, shows
 * the queue dialog and starts SubmitOrderThread. Otherwise a message asks the user to choose a
 * store.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.Button;

/**
 * 购买按钮
 *
 */
final class OrderClickListener2 implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	OrderClickListener2(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final void onClick(View view)
	{
		System.out.println(goodsDetail.text);
		// text holds the goods number set by SellerItemClickListener. The order goes ahead only
		// when text is not the empty string.
		if (!"".equals(goodsDetail.popupStoreLabel) && !"".equals(goodsDetail.text))
		{

			goodsDetail.payPopup.dismiss();
			// The queue dialog's middle button is tagged 1 for goodsDetail's onClick. Back and
			// outside touches cannot cancel the dialog, so leaving the queue goes through that
			// button.
			if (goodsDetail.exitDialog == null)
			{
				goodsDetail.exitDialog = goodsDetail.commonUtil.createAlertDialog("提示",
						"您正在排队中，请耐心等待", // 请耐心等待
						"退出排队");
				goodsDetail.exitDialog.show();
				goodsDetail.extraButtonB = (Button) goodsDetail.exitDialog
						.findViewById(R.id.bt_dialog_middle);

				goodsDetail.extraButtonB.setTag("1");
				goodsDetail.extraButtonB.setOnClickListener(goodsDetail);
				goodsDetail.exitDialog.setCancelable(false);
				goodsDetail.exitDialog.setCanceledOnTouchOutside(false);
			} else if (goodsDetail.exitDialog != null
					&& !goodsDetail.exitDialog.isShowing())
			{
				goodsDetail.exitDialog.show();
			}
			new SubmitOrderThread(goodsDetail).start();

		} else
		{
			// 请选择一家门店.
			goodsDetail.commonUtil.showMessage("请选择一家门店");
		}
	}
}
