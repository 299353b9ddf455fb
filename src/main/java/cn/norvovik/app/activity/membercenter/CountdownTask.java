/*
 * Counts down the send-code button once a second. While seconds remain it shows them and reposts;
 * at zero it restores the text and sets canSendCode.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 验证码重发倒计时，每秒一次
 */
final class CountdownTask implements Runnable {
	final ActivityReg activity;

	CountdownTask(ActivityReg activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.countdownSeconds > 0) {
			activity.sendCodeButton.setText(activity.countdownSeconds + "秒后重发");
			// Starting from 60 gives labels 60 to 1, then the reset on the next tick.
			activity.countdownSeconds--;
			activity.timerHandler.postDelayed(this, 1000);
		} else {
			activity.sendCodeButton.setText("获取验证码");
			activity.canSendCode = true;
		}
	}
}
