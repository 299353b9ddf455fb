/*
 * After the address check, closes the page with result 4 only when the user already has at least
 * one address; otherwise the page stays open with no message.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;

/**
 * 已有收货地址时回到调用页（结果 4，打开地址选择页）
 */
class AddressUnselectHandler implements Handler.Callback {
	final ActivityAddressUnselect activity;

	AddressUnselectHandler(ActivityAddressUnselect activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		// The && chain stops at the first failed test, so a non-200 code skips the reads of
		// addressResult.
		if (msg.what == 200 && activity.addressResult.getValue() != null
				&& activity.addressResult.getValue().getListAddress() != null
				&& activity.addressResult.getValue().getListAddress().size() > 0) {
			activity.setResult(4);
			activity.finish();
		}
		return true;
	}
}
