/*
 * On message 1, opens the map page with the same extras this page received plus the chosen store
 * index from arg1 under the key "postion".
 */
package cn.norvovik.app.activity.active;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 1：打开地图，以第 arg1 家门店为中心
 */
class SellerChooseHandler extends Handler {
	final ActivitySellerChoose activity;

	SellerChooseHandler(ActivitySellerChoose activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Intent intent = new Intent(activity, ActivityOverlay.class);
			// Copying the incoming extras passes along whatever this page was opened with.
			intent.putExtras(activity.getIntent());
			intent.putExtra("postion", msg.arg1);
			activity.startActivity(intent);
		}
	}
}
