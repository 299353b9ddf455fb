/*
 * Receives the store load result on the UI thread: on 1 it redraws the store overlay, otherwise it
 * shows a no-stores toast.
 */
package cn.norvovik.app.activity.active;

import android.os.Handler;
import android.os.Message;

/**
 * 门店加载结果：1 在地图上标出门店，0 提示没有门店
 */
class OverlayHandler extends Handler {
	final ActivityOverlay activity;

	OverlayHandler(ActivityOverlay activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		if (msg.what == 1) {
			// A stale index is reset: with position 5 and 3 sellers, position becomes 0.
			if (activity.position >= activity.sellers.size()) {
				activity.position = 0;
			}
			activity.resetOverlay(null);
		} else {
			activity.commonUtil.showToast("没有门店信息");
		}
	}
}
