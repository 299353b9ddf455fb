package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class VoucherListAdapter$5 implements View.OnClickListener {

	final VoucherListAdapter adapter;
	private final Dialog dialog;

	VoucherListAdapter$5(final VoucherListAdapter adapter, final Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	/**
	 * Only dismisses the dialog; no request starts and no state changes.
	 */
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
