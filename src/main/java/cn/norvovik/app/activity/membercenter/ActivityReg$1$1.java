package cn.norvovik.app.activity.membercenter;

import android.app.Activity;
import android.view.View;

class RegisterHandler$1 implements View.OnClickListener {
	final RegisterHandler handler;

	RegisterHandler$1(RegisterHandler registerhandler) {
		handler = registerhandler;
	}

	@Override
	public void onClick(View v) {
		// Returns RESULT_OK to the caller and closes the registration screen after success.
		handler.activity.setResult(Activity.RESULT_OK);
		handler.activity.successDialog.dismiss();
		handler.activity.finish();
	}

}
