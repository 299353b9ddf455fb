/*
 * Shows the seconds left on the get-code view and reposts itself once a second. At zero it
 * restores the label and allows a new request.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 验证码重发倒计时，每秒一次
 */
final class CountdownRunnable implements Runnable {
	final ActivityForget activity;

	CountdownRunnable(ActivityForget activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.countdown > 0) {
			activity.getCodeView.setText(activity.countdown + "秒后重发");
			// Starting from 60, the label reads 60 down to 1 before it resets.
			activity.countdown--;
			activity.timerHandler.postDelayed(this, 1000);
		} else {
			activity.getCodeView.setText("获取验证码");
			activity.canGetCode = true;
		}
	}
}
