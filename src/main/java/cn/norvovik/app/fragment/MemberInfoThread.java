/*
 * Background thread that reloads the logged-in member by account. On a 200 result with a value, it
 * stores the member in both BaseActivity.uInfo and BaseActivity.user, then posts message 1.
 */
package cn.norvovik.app.fragment;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.User;
import cn.ixronix.library.action.ResultBean;

/**
 * 刷新会员信息（省点、计数）
 */
final class MemberInfoThread extends Thread {
	final FragmentMine fragment;

	MemberInfoThread(FragmentMine fragment, byte b) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			ResultBean<User> result = fragment.orderCountRequest.getMemberInfo(BaseActivity.user.getAccount());
			// On any other result, or on an exception, no message is posted, so the screen keeps
			// its current data.
			if (result != null && result.getCode() == 200 && result.getValue() != null) {
				BaseActivity.uInfo.setUser(result.getValue());
				BaseActivity.user = result.getValue();
				fragment.handler.sendEmptyMessage(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
