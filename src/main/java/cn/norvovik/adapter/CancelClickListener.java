/*
 * Dismisses the clear-cart confirmation dialog when its cancel button is tapped, and changes
 * nothing else.
 */
package cn.norvovik.adapter;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	private final Dialog dialog;
	CancelClickListener(BuyCarAdapter adapter,Dialog dialog) {
		this.adapter=adapter;
		this.dialog = dialog;}
	final BuyCarAdapter adapter;
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
