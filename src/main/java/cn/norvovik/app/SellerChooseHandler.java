/*
 * Hides progress when the seller load reports back, and shows "no data" for code 0.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class SellerChooseHandler extends Handler {
	final ActivitySellerChoose activity;

	SellerChooseHandler(ActivitySellerChoose activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.hideProg();
			break;
		case 0:
			activity.hideProg();
			activity.commonUtil.showToast("没有数据");
			break;
		default:
			break;
		}
	}
}
