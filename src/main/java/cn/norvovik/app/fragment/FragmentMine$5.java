/*
 * Listener for the confirm button of the retry dialog built by access$5200. It stores the typed
 * code in inputCode and warns on empty input, like the first dialog, but shows progress through
 * showProg before starting the exchange thread.
 */
package cn.norvovik.app.fragment;

import android.app.Dialog;
import android.view.View;

import cn.ixronix.library.util.StringUtil;

class FragmentMine$5 implements View.OnClickListener {
	final FragmentMine fragment;
	private final Dialog dialog;

	FragmentMine$5(FragmentMine fragment, Dialog paramDialog) {
		this.fragment = fragment;
		this.dialog = paramDialog;
	}

	@Override
	public void onClick(View paramView) {
		fragment.inputCode = fragment.giftCodeInput.getText()
				.toString();
		if (StringUtil.isEmpty(fragment.inputCode)) {
			fragment.activity.cUtil.showToast("活动码不能为空。");
		} else {
			fragment.activity.showProg();
			new CodeExchangeThread(fragment, (byte) 0).start();
			this.dialog.dismiss();
		}
	}
}
