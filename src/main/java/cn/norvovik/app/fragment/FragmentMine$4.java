/*
 * Listener for the cancel button of the retry dialog built by access$5200; a tap only dismisses
 * that dialog and leaves inputCode empty.
 */
package cn.norvovik.app.fragment;

import android.app.Dialog;
import android.view.View;

class FragmentMine$4 implements View.OnClickListener {
	final FragmentMine fragment;
	private final Dialog dialog;

	FragmentMine$4(FragmentMine fragment, Dialog paramDialog) {
		this.fragment = fragment;
		this.dialog = paramDialog;
	}

	@Override
	public void onClick(View paramView) { this.dialog.dismiss(); }
}
