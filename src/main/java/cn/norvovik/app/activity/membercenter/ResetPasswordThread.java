/*
 * Background password reset: sends the phone, confirmation code and new password through
 * dataHelper.resetPassword and leaves the reply in activity.resultBean.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 重置密码：验证码+新密码
 */
final class ResetPasswordThread implements Runnable {
	final ActivityForget activity;

	ResetPasswordThread(ActivityForget activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.resultBean = activity.dataHelper.resetPassword(activity.phoneEdit.getText().toString(),
					activity.confirmEdit.getText().toString(), activity.passwordEdit.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
			activity.resultBean = null;
		}
		// What 3 means code 200; failure reuses what 2, the same code SendCodeThread2 sends when a
		// code request fails.
		activity.handler.sendEmptyMessage(activity.resultBean != null && activity.resultBean.getCode() == 200 ? 3 : 2);
	}
}
