/*
 * Handles the address load on the UI thread: errors become a toast, an empty address list closes
 * the page with result 3, otherwise the list is shown.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;

/**
 * 显示收货地址；没有地址时回到调用页（结果 3，打开“选择地址”页）
 */
class AddressSelectHandler implements Handler.Callback {
	final ActivityAddressSelect activity;

	AddressSelectHandler(ActivityAddressSelect activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		// AddressLoadTask sends NET_ERR when addressResult is null, so the server message is read
		// only when a result exists.
		if (msg.what != 200 || activity.addressResult.getValue() == null) {
			activity.cUtil.showToast(msg.what == ActivityAddressSelect.NET_ERR ? "网络不给力，请稍后再试"
					: activity.addressResult.getMessage());
			return true;
		}
		activity.addresses = activity.addressResult.getValue().getListAddress();
		// A null list and an empty list both count as having no addresses.
		if (activity.addresses == null || activity.addresses.size() == 0) {
			activity.setResult(3);
			activity.finish();
			return true;
		}
		ActivityAddressSelect.showAddressList(activity);
		return true;
	}
}
