/*
 * Requests a registration SMS code (type 1) for activity.phone in the background and signals 1
 * when the reply has code 200, otherwise 2, including when the call threw.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 注册：请求短信验证码
 */
final class SendCodeThread implements Runnable {
	final ActivityReg activity;

	SendCodeThread(ActivityReg activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.result = activity.dataManager.sendCode(activity.phone, 1);
		} catch (Exception e) {
			e.printStackTrace();
			activity.result = null;
		}
		activity.messageHandler.sendEmptyMessage(activity.result != null && activity.result.getCode() == 200 ? 1 : 2);
	}
}
