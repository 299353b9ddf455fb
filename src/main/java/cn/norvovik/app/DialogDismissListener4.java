/*
 * Closes the dialog passed in when clicked, but only if it is non-null and still showing, so
 * repeated clicks do no harm.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener4 implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	private final Dialog	dialog;

	DialogDismissListener4(Goods_Detail goodsDetail, Dialog dialog)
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
	}
}
