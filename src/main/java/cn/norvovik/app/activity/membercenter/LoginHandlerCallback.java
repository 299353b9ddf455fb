/*
 * Reacts on the main thread to login input checks and LoginThread outcomes. -1 and -2 are input
 * errors, 1 closes the screen with RESULT_OK, 2 shows the server's message and NET_ERR shows a
 * network toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.base.BaseActivity;

final class LoginHandlerCallback implements Handler.Callback {
	final ActivityLogin activity;

	LoginHandlerCallback(ActivityLogin activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case -1:
			activity.commonUtil.showToast("手机号和密码不能为空");
			break;
		case -2:
			activity.commonUtil.showToast("请输入正确的手机号");
			break;
		case 1:
			activity.commonUtil.showToast("登录成功");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		case 2:
			// LoginThread sends 2 only after a non-null login result whose code is not 200.
			activity.commonUtil.showToast(activity.resultBean.getMsg());
			break;
		case BaseActivity.NET_ERR:
			activity.commonUtil.showToast("网络异常，请稍后再试");
			break;
		}
		// Returning false lets the Handler's own handleMessage run too.
		return false;
	}
}
