/*
 * Handles a click on the activation-code dialog. It copies the typed text into
 * ActiveDetail.activationCode and shows an error message if the text is blank. Otherwise it shows
 * progress, starts a CodeExchangeThread and dismisses the dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.util.StringUtil;


final class ActivationCodeSubmitListener implements View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{

		detail.activationCode = detail.inputView.getText().toString();

		if (StringUtil.isBlank(detail.activationCode)) {
			detail.commonUtil.showMessage("活动码不能为空。");
		}else {
			detail.showProg();
			new CodeExchangeThread(detail, (byte) 0).start();
			// The dialog is dismissed only on this path, so a blank entry leaves it open for
			// another try.
			dialog.dismiss();
		}
		
		return;
	}
	
	private final Dialog dialog;
	final ActiveDetail detail;

	ActivationCodeSubmitListener(ActiveDetail activedetail, Dialog dialog1) {
		this.detail = activedetail;
		dialog = dialog1;
	}
}
