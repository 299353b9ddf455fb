/*
 * For a logged-in user, the click toggles sharing. If sharePopup exists, it is dismissed, the mask
 * hidden and the cart shown again. Otherwise the cart is hidden, the mask shown and showSharePopup
 * called. A user who is not logged in gets a login prompt instead.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.Button;

/**
 * 点击分享或购物车
 *
 */
final class LoginCartClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	LoginCartClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final void onClick(View v)
	{
		if (goodsDetail.userInfo.getUserIsLogin())
		{
			// The toggle tests only that sharePopup is non-null, not that it is showing.
			if(goodsDetail.sharePopup != null)
			{
				goodsDetail.sharePopup.dismiss();
				goodsDetail.maskImageView.setVisibility(View.GONE);
				goodsDetail.showShoppingcart();
			}else
			{
				goodsDetail.hideShoppingcart();

				goodsDetail.maskImageView.setVisibility(View.VISIBLE);
				goodsDetail.showSharePopup();
			}
		} else
		{
			// The login prompt is built into exitDialog with its right and left buttons tagged 1
			// and 2, both handled by goodsDetail. Later clicks re-show whatever dialog exitDialog
			// holds if it is hidden.
			if (goodsDetail.exitDialog == null)
			{
				// 亲~ 您没登录哦，请先登录您的邻里社区账号.

				goodsDetail.exitDialog = goodsDetail.commonUtil.createConfirmDialog("提示",
						"请先登录您的邻里社区账号", "取消", "确定");
				goodsDetail.exitDialog.show();
				goodsDetail.dialogButton = (Button) goodsDetail.exitDialog
						.findViewById(R.id.bt_dialog_right);
				
				goodsDetail.dialogButton.setTag("1");
				goodsDetail.dialogButton.setOnClickListener(goodsDetail);
				goodsDetail.extraButtonA = (Button) goodsDetail.exitDialog
						.findViewById(R.id.bt_dialog_left);

				goodsDetail.extraButtonA.setTag("2");
				goodsDetail.extraButtonA.setOnClickListener(goodsDetail);
			} else if (!goodsDetail.exitDialog.isShowing())
				goodsDetail.exitDialog.show();
		}
	}

}
