/*
 * Fetches the current user's address list off the UI thread, stores it on the page and sends its
 * result code, or NET_ERR when nothing came back, as the message.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.base.BaseActivity;

/**
 * 读取会员的收货地址（含最近的自提点）
 */
class AddressLoadTask extends Thread {
	final ActivityAddressSelect activity;

	AddressLoadTask(ActivityAddressSelect activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.addressResult = activity.progressHelper.getAddressList(BaseActivity.userid);
		activity.handler.sendEmptyMessage(activity.addressResult == null ? BaseActivity.NET_ERR
				: activity.addressResult.getCode());
	}
}
