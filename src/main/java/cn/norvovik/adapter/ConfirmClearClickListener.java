/*
 * On the dialog's confirm button, calls the host ActivityBuyCar's loadBuyCarData and then
 * dismisses the dialog.
 */
package cn.norvovik.adapter;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.app.ActivityBuyCar;

final class ConfirmClearClickListener implements View.OnClickListener {
	private final Dialog dialog;

	ConfirmClearClickListener(BuyCarAdapter adapter,Dialog dialog) {
		this.adapter=adapter;
		this.dialog = dialog;
	}
	final BuyCarAdapter adapter;
	public final void onClick(View v) {
		((ActivityBuyCar) adapter.context).loadBuyCarData();
		dialog.dismiss();
	}
}
