/*
 * Listener for the confirm button of the first gift-code dialog. It copies the typed text into the
 * fragment's inputCode. Empty input shows a toast and keeps the dialog open; otherwise it shows
 * the loading dialog, starts a CodeExchangeThread and closes the dialog.
 */
package cn.norvovik.app.fragment;

import android.app.Dialog;
import android.view.View;

import cn.ixronix.library.util.StringUtil;

class FragmentMine$3 implements View.OnClickListener {
	final FragmentMine fragment;
	private final Dialog dialog;

	FragmentMine$3(FragmentMine fragment, Dialog paramDialog) {
		this.fragment = fragment;
		this.dialog = paramDialog;
	}

	@Override
	public void onClick(View paramView) {
		fragment.inputCode = fragment.giftCodeInput
				.getText().toString();
		if (StringUtil.isEmpty(fragment.inputCode)) {
			fragment.activity.cUtil.showToast("礼品码不能为空。");
		} else {
			fragment.activity.loadingDialog.show();
			new CodeExchangeThread(fragment, (byte) 0).start();
			this.dialog.dismiss();
		}
	}
}
