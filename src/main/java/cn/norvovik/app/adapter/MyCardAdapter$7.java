/*
 * Click listener that closes the dialog passed to its constructor when tapped, and changes no
 * adapter state.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class MyCardAdapter$7 implements View.OnClickListener {

	final CardAdapter adapter;
	private final Dialog dialog;

	MyCardAdapter$7(final CardAdapter adapter, final Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
