/*
 * Handles FragmentMine's background results by message code: 1 after MemberInfoThread has
 * refreshed the user, 2 for the sign-in result from SignInThread, and 3 for the code exchange from
 * CodeExchangeThread.
 */
package cn.norvovik.app.fragment;

import android.os.Handler;
import android.os.Message;

final class MineHandlerCallback extends Handler {
	final FragmentMine fragment;

	/**
	 * The no-argument Handler constructor binds to the looper of the constructing thread, so
	 * messages are handled there.
	 */
	MineHandlerCallback(FragmentMine fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 会员信息已刷新
			FragmentMine.access$4700(fragment);
			fragment.refreshUserInfo();
			break;
		case 2:// 签到结果
			fragment.activity.hideProg();
			if (fragment.stringResult == null) {
				fragment.activity.commonUtil.showToast("请检查你的网络");
			} else {
				fragment.activity.commonUtil.showToast(fragment.stringResult.getMsg());
				// A successful sign-in starts a member reload, which comes back as message 1.
				if (fragment.stringResult.getCode() == 200) {
					new MemberInfoThread(fragment, (byte) 0).start();
				}
			}
			break;
		case 3:// 礼品码兑换结果
			fragment.activity.hideProg();
			// Null means the exchange request returned nothing or threw.
			if (fragment.exchangeResult == null) {
				fragment.activity.commonUtil.showToast("请检查你的网络");
			} else if (fragment.exchangeResult.getCode() == 200) {
				// Code 200: the server message is kept in resultMessage and shown in a dialog, and
				// member info is reloaded.
				fragment.resultMessage = fragment.exchangeResult.getMessage();
				fragment.activity.msgDialog(fragment.resultMessage);
				new MemberInfoThread(fragment, (byte) 0).start();
			} else if (fragment.exchangeResult.getCode() == 404) {
				// 礼品码不存在：重新输入
				FragmentMine.access$5200(fragment);
			} else {
				// Any code other than 200 or 404 only shows the server's message.
				fragment.activity.msgDialog(fragment.exchangeResult.getMessage());
			}
			break;
		}
	}
}
