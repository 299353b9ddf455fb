/*
 * Confirm handler that shows the adapter's progress dialog, starts its voucher request thread and
 * closes the confirmation dialog.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class VoucherListAdapter$4 implements View.OnClickListener {

	final VoucherAdapter adapter;
	private final Dialog dialog;

	VoucherListAdapter$4(final VoucherAdapter adapter, final Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Progress is shown before the thread starts.
		adapter.progressDialog.show();
		adapter.new VoucherRequestThread().start();
		dialog.dismiss();
	}
}
