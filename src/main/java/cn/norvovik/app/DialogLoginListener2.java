/*
 * Closes the given dialog when it is showing, then starts ActivityLogin through ActivityUtil with
 * a jumpLink extra of 5. The login screen is started from goodsDetail.context even when the dialog
 * was null.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class DialogLoginListener2 implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	private final Dialog	dialog;

	DialogLoginListener2(Goods_Detail goodsDetail, Dialog dialog)
	{
		super();
		this.goodsDetail = goodsDetail;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		Intent localIntent = new Intent();
		localIntent.putExtra("jumpLink",
				5);
		ActivityUtil.startActivity(goodsDetail.context,
				ActivityLogin.class, localIntent);
	}
}
