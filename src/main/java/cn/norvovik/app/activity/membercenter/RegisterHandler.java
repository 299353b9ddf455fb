/*
 * Handles registration messages on the main thread. Negative codes are input checks shown as
 * toasts, 1 starts the resend countdown, 2 and 4 report a failed request and 3 a successful
 * registration. Dialogs come from cUtil, and their buttons get listeners built with this handler.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class RegisterHandler extends Handler {
	final ActivityReg activity;

	RegisterHandler(ActivityReg activity) {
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
			activity.commonUtil.showToast("密码不能为空");
			break;
		case -4:
			activity.commonUtil.showToast("验证码不能为空");
			break;
		case 1:// 验证码已发送，开始倒计时
			activity.commonUtil.showToast("验证码已发送");
			// Code sending is blocked and countdownSeconds set to 120 before countdownTask is
			// posted, so the task starts from the full count.
			activity.canSendCode = false;
			activity.countdownSeconds = 120;
			activity.timerHandler.post(activity.countdownTask);
			break;
		case 2:
		case 4:
			activity.commonUtil.showToast(activity.result == null ? "请检查你的网络" : activity.result.getMsg());
			// 该手机号已注册：提示去登录
			if (activity.result != null && activity.result.getCode() == 201) {
				// A 201 code opens a two-button dialog: cancel_btn gets RegisterHandler$2 and
				// comfirm_btn gets RegisterHandler$3.
				activity.loginPromptDialog = activity.cUtil.createDialog("提示", "该手机号已注册，是否去登录？", "取消", "登录");
				activity.loginPromptDialog.findViewById(cn.norvovik.app.R.id.cancel_btn).setOnClickListener(new RegisterHandler$2(this));
				activity.loginPromptDialog.findViewById(cn.norvovik.app.R.id.comfirm_btn).setOnClickListener(new RegisterHandler$3(this));
				activity.loginPromptDialog.show();
			}
			break;
		case 3:// 注册成功
			// The countdown is removed before the success dialog, so countdownTask is not left
			// pending while the user confirms.
			activity.timerHandler.removeCallbacks(activity.countdownTask);
			activity.successDialog = activity.cUtil.createDialog("提示", "注册成功，请登录", "确定");
			activity.successDialog.findViewById(cn.norvovik.app.R.id.confirm_btn).setOnClickListener(new RegisterHandler$1(this));
			activity.successDialog.show();
			break;
		}
	}
}
