/*
 * Handles the result messages of ActiveDetailLoader on the handler's thread. It reads the static
 * activeDetailResult the loader wrote.
 */
package cn.norvovik.app.activity.active;

import android.os.Handler;
import android.os.Message;

/**
 * 活动详情加载结果：1 显示详情，0 无数据，2 显示服务器消息
 */
class AddressSelectHandler extends Handler {
	final ActivityActiveDetail activity;

	AddressSelectHandler(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress indicator is hidden for every message, including unknown codes.
		activity.hideProg();
		switch (msg.what) {
		case 1:
			// activeDetail must be set before showActiveDetail, which takes its data from the
			// activity.
			activity.activeDetail = ActivityActiveDetail.activeDetailResult.getValue();
			ActivityActiveDetail.showActiveDetail(activity);
			break;
		case 0:
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			activity.commonUtil.showToast(ActivityActiveDetail.activeDetailResult.getMessage());
			break;
		}
	}
}
