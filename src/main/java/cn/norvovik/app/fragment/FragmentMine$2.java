/*
 * Listener for the cancel button of the gift-code dialog that FragmentMine opens; a tap only
 * dismisses that dialog and reads no input.
 */
package cn.norvovik.app.fragment;

import android.app.Dialog;
import android.view.View;

class FragmentMine$2 implements View.OnClickListener {
	final FragmentMine fragment;
	private final Dialog dialog;

	FragmentMine$2(FragmentMine fragment, Dialog paramDialog) {
		this.fragment = fragment;
		this.dialog = paramDialog;
	}

	@Override
	public void onClick(View paramView) { this.dialog.dismiss(); }
}
