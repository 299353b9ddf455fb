package cn.norvovik.adapter;

import android.app.Activity;
import android.os.Message;

/**
 * Posts a what=1 message every 500 ms until the adapter's screen is finishing, then exits and lets
 * the adapter go.
 */
public final class RefreshTimerTask implements Runnable {
	public RefreshTimerTask(BuyCarAdapter adapter) {
		this.adapter=adapter;
	}
	final BuyCarAdapter adapter;

	public final void run() {
		do {
			try {
				Thread.sleep(500L);
				Message msg = new Message();
				msg.what = 1;
				adapter.handler.sendMessage(msg);
			} catch (Exception expception) {
				// ignored; the timer keeps ticking
			}
		} while (!((Activity) adapter.context).isFinishing());
	}
 
}
