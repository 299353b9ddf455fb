/*
 * Counts down the wait before another code can be requested and reschedules itself each second.
 */
package cn.norvovik.app;

final class LoginCountdownRunnable implements Runnable {

	final ActivityLogin activity;

	/**
	 * 获取验证码倒计时任务
	 */
	LoginCountdownRunnable(ActivityLogin activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Each tick decrements the count and shows it, so a run starting at 120 first shows 119,
		// and then reposts itself one second later.
		if (activity.countdownSeconds > 0) {
			activity.countdownSeconds--;
			activity.getCodeText
					.setBackgroundResource(R.drawable.login_get_code_back2);
			activity.getCodeText.setText("重新获取(" + activity.countdownSeconds
					+ ")");
			activity.timerHandler.postDelayed(this, 1000);
		} else {
			// At zero, requesting a code is allowed again and the label and background are
			// restored.
			activity.canGetCode = true;
			// The next code request counts down from the start again.
			activity.countdownSeconds = 120;
			activity.getCodeText.setText(activity.getResources().getString(
					R.string.login_get_code));
			activity.getCodeText
					.setBackgroundResource(R.drawable.login_get_code_back);
		}
	}

}
