/*
 * Main-thread result of the address list load. Progress is always hidden; 1 shows the list and 2
 * shows a failure toast. Returning false lets the handler's own handleMessage run too.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class AddressListHandlerCallback implements Handler.Callback {
	final ActivityMyAddress activity;

	AddressListHandlerCallback(ActivityMyAddress activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			ActivityMyAddress.showAddressList(activity);
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
		return false;
	}
}
