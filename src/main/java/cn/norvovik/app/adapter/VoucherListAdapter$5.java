/*
 * Cancel handler that closes the confirmation dialog without starting any voucher request.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class VoucherListAdapter$5 implements View.OnClickListener {

	final VoucherAdapter adapter;
	private final Dialog dialog;

	VoucherListAdapter$5(final VoucherAdapter adapter, final Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
