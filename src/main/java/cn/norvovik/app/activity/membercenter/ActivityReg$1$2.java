/*
 * Closes the registration screen's login prompt dialog and leaves the user on the registration
 * screen.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class RegisterHandler$2 implements View.OnClickListener {
	final RegisterHandler handler;

	RegisterHandler$2(RegisterHandler registerhandler) {
		handler = registerhandler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.loginPromptDialog.dismiss();
	}

}
