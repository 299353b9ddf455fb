/*
 * Thread that only posts message code 3 to the activity's categoryHandler; DataHandler treats that
 * code as a request to rebind the selected row.
 */
package cn.norvovik.app;

import android.os.Message;

final class ItemRefreshThread extends Thread {
		ItemRefreshThread(QiangGouList activity) {
			this.activity = activity;
		}
		public final void run() {
			Message msg = new Message();
			msg.what = 3;
			activity.categoryHandler.sendMessage(msg);
		}
		final QiangGouList activity;
	}
