/*
 * Requests a verification code for the account on a background thread and starts the resend
 * countdown on success.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class LoginSendCodeRunnable implements Runnable {

	final ActivityLogin activity;

	private LoginSendCodeRunnable(ActivityLogin activity) {
		this.activity = activity;
	}

	LoginSendCodeRunnable(ActivityLogin activity, byte paramByte) {
		this(activity);
	}

	@Override
	public void run() {
		activity.loginResult = activity.loginManager
				.getVerifyCode(activity.account);
		// The result is acted on only while no code has been entered. Otherwise only the progress
		// is hidden.
		if (StringUtil.isBlank(activity.checkCode)) {
			if ((activity.loginResult != null && activity.loginResult.getCode() == 200)) {
				activity.canGetCode = false;
				// The first countdown tick runs one second later, and canGetCode stays false until
				// the countdown resets it.
				activity.timerHandler.postDelayed(activity.countdownTask, 1000);
				activity.loginHandler.sendEmptyMessage(3);
			} else {
				activity.loginHandler.sendEmptyMessage(0);
			}
		}
		activity.hideProg();
	}
}
