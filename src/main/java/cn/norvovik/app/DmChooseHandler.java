/*
 * Turns background result codes for the picker screen into UI updates on the main thread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.util.StringUtil;

final class DmChooseHandler extends Handler {
	final ActivityDmChoose activity;

	DmChooseHandler(ActivityDmChoose activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 0 means no data (toast "no data"), 1 means success and only hides progress, and 2 shows
		// the error text taken from dmIds.
		switch (msg.what) {
		case 0:
			activity.hideProg();
			activity.commonUtil.showToast("没有数据");
			break;
		case 1:
			activity.hideProg();
			break;
		case 2:
			activity.hideProg();
			activity.commonUtil.showToast(StringUtil
					.getExceptionMessage(activity.dmIds));
			break;
		default:
			break;
		}
	}
}
