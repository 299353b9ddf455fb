/*
 * Fetches the activity list on a background thread; only a non-null result posts message 1 to
 * activeHandler, so null leaves the screen unchanged.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class LoadActiveThread extends Thread {

	final Actvie activity;

	LoadActiveThread(Actvie activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.activeList = ShopDataLoader.getActivityList(activity);

		if (activity.activeList != null) {
			Message msg = new Message();
			msg.what = 1;
			activity.activeHandler.sendMessage(msg);
		}
	}
}
