/*
 * Background save of a delivery address built from the form fields; the reply reaches the handler
 * as the message object rather than through a shared field.
 */
package cn.norvovik.app.activity.membercenter;

import cn.ixronix.library.action.ResultStringBean;

/**
 * 保存收货地址（addressId 为 0 时新增）
 */
final class SaveAddressThread extends Thread {
	final ActivityMyAddressAdd activity;

	SaveAddressThread(ActivityMyAddressAdd activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultStringBean result = null;
		try {
			// replaceFirst is anchored with ^, so the city name is removed only as a leading
			// prefix and area text without it passes unchanged.
			result = activity.dataHelper.saveAddress(activity.addressId, activity.nameEdit.getText().toString(),
					activity.areaView.getText().toString().replaceFirst("^上海市", ""),
					activity.addressEdit.getText().toString(), activity.telEdit.getText().toString(), activity.isDefault);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Code 200 gives what 3, anything else 4; result is still null here when the call threw.
		activity.handler.sendMessage(activity.handler.obtainMessage(result != null && result.getCode() == 200 ? 3 : 4, result));
	}
}
