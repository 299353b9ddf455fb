/*
 * After a set-default or delete action, shows the result's message, or a network hint for null,
 * then reloads the address list in the background with progress shown.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.adapter.AddressAdapter2;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 设为默认或删除后重新读取地址列表
 */
final class AddressItemListener implements AddressAdapter2.AddressListener {
	final ActivityMyAddress activity;

	AddressItemListener(ActivityMyAddress activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressChanged(ResultStringBean result) {
		activity.commonUtil.showToast(result == null ? "请检查你的网络" : result.getMsg());
		activity.showProg();
		new LoadAddressThread(activity, (byte) 0).start();
	}
}
