/*
 * Main-thread results for the add-address screen. Codes 1 and 2 cover the region list load; 3 and
 * 4 cover the save.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.ixronix.library.action.ResultStringBean;

final class AddressSaveHandlerCallback implements Handler.Callback {
	final ActivityMyAddressAdd activity;

	AddressSaveHandlerCallback(ActivityMyAddressAdd activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:// 区域列表
			// Relies on basicInfoResult holding a value whenever message 1 arrives.
			activity.areaList = activity.basicInfoResult.getValue().getListRegion();
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		case 3:// 保存成功
			activity.commonUtil.showToast("保存成功");
			activity.finish();
			break;
		case 4:
			// msg.obj is the save result; when it is null, a network hint is shown instead.
			activity.commonUtil.showToast(msg.obj == null ? "请检查你的网络" : ((ResultStringBean) msg.obj).getMsg());
			break;
		}
		// Returning false lets the handler's own handleMessage run too.
		return false;
	}
}
