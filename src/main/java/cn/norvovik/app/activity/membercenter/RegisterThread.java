/*
 * Background registration: submits the phone, code, password and invite code fields through
 * dataManager.register and stores the reply in activity.result for the UI thread to read.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 注册：手机号、验证码、密码、邀请码
 */
final class RegisterThread implements Runnable {
	final ActivityReg activity;

	RegisterThread(ActivityReg activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.result = activity.dataManager.register(activity.phoneEdit.getText().toString(),
					activity.codeEdit.getText().toString(), activity.passwordEdit.getText().toString(),
					activity.inviteCodeEdit.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
			activity.result = null;
		}
		// Only code 200 counts as success (what 3); a reply with another code and a null left by
		// an exception both give 4.
		activity.messageHandler.sendEmptyMessage(activity.result != null && activity.result.getCode() == 200 ? 3 : 4);
	}
}
