/*
 * Runnable that waits three seconds, then posts code 2 on refreshHandler, which PagingHandler
 * treats as load more.
 */
package cn.norvovik.app;

import android.os.Message;

final class LoadMoreRunnable2 implements Runnable {
		LoadMoreRunnable2(QiangGouList activity) {
			this.activity = activity;
		}
		public final void run() {
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Message msg = activity.refreshHandler.obtainMessage(2);
			msg.obj = "After more " + System.currentTimeMillis();
			msg.sendToTarget();
		}
		final QiangGouList activity;
	}
