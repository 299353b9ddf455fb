/*
 * UI-thread callback for card submission: on 1 resets the counters, toasts and closes the screen;
 * on 2 shows the server message, or a network hint when the object is null.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.ixronix.library.action.ResultStringBean;

final class SellerLoadThread implements Handler.Callback {
	final ActivityMyCardAddOther activity;

	SellerLoadThread(ActivityMyCardAddOther activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			ActivityMyCardAddOther.resetIndex(activity);
			activity.commonUtil.showToast("保存成功");
			activity.finish();
			break;
		case 2:
			activity.commonUtil.showToast(msg.obj == null ? "请检查你的网络" : ((ResultStringBean) msg.obj).getMsg());
			break;
		}
		return false;
	}
}
