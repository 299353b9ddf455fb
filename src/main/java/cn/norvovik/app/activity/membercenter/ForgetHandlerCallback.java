/*
 * Handles the password-reset screen's messages on the main thread. Negative codes are input checks
 * shown as toasts, 1 means a code was sent, 2 means a failed request and 3 means a finished reset.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

final class ForgetHandlerCallback extends Handler {
	final ActivityForget activity;

	ForgetHandlerCallback(ActivityForget activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case -1:
			activity.commonUtil.showToast("手机号不能为空");
			break;
		case -2:
			activity.commonUtil.showToast("请输入正确的手机号");
			break;
		case -3:
			activity.commonUtil.showToast("新密码不能为空");
			break;
		case -4:
			activity.commonUtil.showToast("验证码不能为空");
			break;
		case 1:// 验证码已发送
			activity.commonUtil.showToast("验证码已发送");
			// canGetCode is cleared and countdown set to 120 before countdownTask is posted, so
			// the task starts from the full count.
			activity.canGetCode = false;
			activity.countdown = 120;
			activity.timerHandler.post(activity.countdownTask);
			break;
		case 2:
			activity.commonUtil.showToast(activity.resultBean == null ? "请检查你的网络" : activity.resultBean.getMsg());
			break;
		case 3:// 重置成功
			// Pending countdownTask posts are removed before finish, so the task does not run for
			// a closed screen.
			activity.timerHandler.removeCallbacks(activity.countdownTask);
			activity.commonUtil.showToast("密码已重置，请登录");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		}
	}
}
