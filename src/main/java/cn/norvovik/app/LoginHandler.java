/*
 * Turns login result codes into UI actions on the main thread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class LoginHandler extends Handler {

	final ActivityLogin activity;

	LoginHandler(ActivityLogin activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		// The negative codes report phone-number input problems and return focus to the account
		// field.
		case -1:
			activity.commonUtil.showToast("手机号码不可为空！");
			activity.accountInput.requestFocus();
			break;
		case -2:
			activity.commonUtil.showToast("请正确输入手机号！");
			activity.accountInput.requestFocus();
			break;
		case 1:
			activity.commonUtil.showToast("登录失败，请稍后重试。");
			break;
		case 0:
			// The try also covers a null loginResult, which LoginSendCodeRunnable can report as
			// code 0.
			try {
				activity.commonUtil.showToast(activity.loginResult.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Code 3 follows a successful code request and moves focus to the code field.
		case 3:
			activity.commonUtil.showToast(activity.loginResult.getMessage());
			activity.checkCodeInput.requestFocus();
			break;
		case 5:
			activity.finish();
			break;
		// Code 4 opens the member screen after closing login, while code 5 only closes it.
		case 4:
			activity.finish();
			activity.commonUtil.startActivity(Member.class);
			break;

		}
	}
}
