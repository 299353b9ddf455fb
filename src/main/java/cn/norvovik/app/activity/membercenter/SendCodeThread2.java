/*
 * Requests a password-reset SMS code (type 2) for phoneNumber in the background; resultBean keeps
 * the reply and what 1 or 2 reports code 200 or not.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 重置密码：请求短信验证码
 */
final class SendCodeThread2 implements Runnable {
	final ActivityForget activity;

	SendCodeThread2(ActivityForget activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.resultBean = activity.dataHelper.sendCode(activity.phoneNumber, 2);
		} catch (Exception e) {
			e.printStackTrace();
			activity.resultBean = null;
		}
		activity.handler.sendEmptyMessage(activity.resultBean != null && activity.resultBean.getCode() == 200 ? 1 : 2);
	}
}
