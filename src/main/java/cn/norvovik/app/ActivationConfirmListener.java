/*
 * Reads the typed code into ActiveDetail before checking it, so even a blank entry overwrites
 * activationCode. A non-blank code shows progress, starts a CodeExchangeThread and closes the
 * dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.util.StringUtil;


final class ActivationConfirmListener implements View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		detail.activationCode = detail.inputView.getText().toString();
		if (StringUtil.isBlank(detail.activationCode)) {
			detail.commonUtil.showMessage("活动码不能为空。");
		}else{
			detail.showProg();
			new CodeExchangeThread(detail, (byte) 0).start();
			dialog.dismiss();
		}
	
		return;
	}
	
	private final Dialog dialog;
	final ActiveDetail detail;

	ActivationConfirmListener(ActiveDetail activedetail, Dialog dialog1) {
		this.detail = activedetail;
		dialog = dialog1;
	}
}
