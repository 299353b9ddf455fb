/*
 * Runnable that waits two seconds, then posts code 1 on refreshHandler, which PagingHandler treats
 * as a reload from page 1.
 */
package cn.norvovik.app;

import android.os.Message;

final class RefreshRunnable implements Runnable {
		RefreshRunnable(QiangGouList activity) {
			this.activity = activity;
		}
		public final void run() {
			try {
				Thread.sleep(2000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Message msg = activity.refreshHandler.obtainMessage(1);
			msg.obj = "After refresh " + System.currentTimeMillis();
			msg.sendToTarget();
		}
		final QiangGouList activity;
	}
