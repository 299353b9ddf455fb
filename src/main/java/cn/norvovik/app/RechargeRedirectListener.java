/*
 * Clears activationCode, opens MyPointsRecharge through commonUtil and dismisses the dialog,
 * moving the user from activation to the recharge screen.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;


final class RechargeRedirectListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		detail.activationCode = "";
		detail.commonUtil.startActivity(MyPointsRecharge.class);
		dialog.dismiss();
	}
	
	private final Dialog dialog;
	final ActiveDetail detail;

	RechargeRedirectListener(ActiveDetail activedetail, Dialog dialog1) {
		this.detail = activedetail;
		dialog = dialog1;
	}
}
