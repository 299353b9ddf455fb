/*
 * Closes the registration screen's login prompt, opens the login screen and finishes registration,
 * so going back does not return to it.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class RegisterHandler$3 implements View.OnClickListener {
	final RegisterHandler handler;

	RegisterHandler$3(RegisterHandler registerhandler) {
		handler = registerhandler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.loginPromptDialog.dismiss();
		handler.activity.commonUtil.openActivity(ActivityLogin.class);
		handler.activity.finish();
	}

}
