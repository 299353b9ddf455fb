/*
 * Logs in with the phone and password typed on the screen, then fetches member info with the
 * returned account and stores it. Each outcome ends as exactly one message to the activity's
 * handler.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.User;
import cn.ixronix.library.action.ResultBean;

/**
 * 登录：手机号+密码，成功后取会员信息并保存
 */
final class LoginThread implements Runnable {
	final ActivityLogin activity;

	LoginThread(ActivityLogin activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.resultBean = activity.dataHelper.login(activity.phoneEdit.getText().toString(),
					activity.passwordEdit.getText().toString());
			if (activity.resultBean == null) {
				// A null login result is treated like a network error.
				activity.handler.sendEmptyMessage(BaseActivity.NET_ERR);
			} else if (activity.resultBean.getCode() == 200) {
				// Value 是会员帐号，用它取会员信息
				ResultBean<User> member = activity.dataHelper.getMemberInfo(activity.resultBean.getValue());
				// Login only counts as done when the member fetch also returns 200 with a value;
				// otherwise NET_ERR is sent even though the login call succeeded.
				if (member != null && member.getCode() == 200 && member.getValue() != null) {
					// The user is stored in uInfo and the static BaseActivity.user before message
					// 1, so both are set by the time the handler finishes the activity.
					BaseActivity.uInfo.setUser(member.getValue());
					BaseActivity.user = member.getValue();
					activity.handler.sendEmptyMessage(1);
				} else {
					activity.handler.sendEmptyMessage(BaseActivity.NET_ERR);
				}
			} else {
				// A rejected login, meaning any code but 200, bumps loginAttempts and sends 2 so
				// the server's message is shown.
				activity.loginAttempts++;
				activity.handler.sendEmptyMessage(2);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An exception in either call ends as NET_ERR.
			activity.handler.sendEmptyMessage(BaseActivity.NET_ERR);
		}
	}
}
