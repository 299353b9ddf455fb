/*
 * Deletes the address whose ID is the adapter's selectedId on this thread, then passes the result,
 * or null if the call threw, to the adapter's notifyChanged for the main-thread update.
 */
package cn.norvovik.app.adapter;

import cn.norvovik.app.api.ActivityHelper;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 删除 selectedId 的地址，然后重新读取列表
 */
final class AddressRefreshTask extends Thread {
	final AddressAdapter2 adapter;

	AddressRefreshTask(AddressAdapter2 adapter, byte b) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		ResultStringBean result = null;
		try {
			result = new ActivityHelper(adapter.context).deleteAddress(adapter.selectedId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		adapter.notifyChanged(result);
	}
}
