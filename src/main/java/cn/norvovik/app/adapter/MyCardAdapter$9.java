/*
 * Confirms binding the chosen card. It shows progress, copies the selected card's ID into
 * selectedId, starts the bind thread and closes the dialog.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class MyCardAdapter$9 implements View.OnClickListener {

	final CardAdapter adapter;
	private final Dialog dialog;

	MyCardAdapter$9(final CardAdapter adapter, final Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		adapter.progressDialog.show();
		// selectedCard must already be set, for example by the row handlers; if it is null, getID
		// throws a NullPointerException.
		adapter.selectedId = adapter.selectedCard.getID();
		adapter.new BindCardThread().start();
		dialog.dismiss();
	}
}
