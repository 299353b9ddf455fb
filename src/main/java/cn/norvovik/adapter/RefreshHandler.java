/*
 * Turns the timer thread's what=1 messages into countdown steps. time grows by one on every second
 * message, and the list redraws while on-shelf goods exist.
 */
package cn.norvovik.adapter;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {

	RefreshHandler(BuyCarAdapter adapter) {
		this.adapter=adapter;
	}
	final BuyCarAdapter adapter;

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			adapter.tickToggle = (adapter.tickToggle == 0 ? 1 : 0);
			if (adapter.listBuyCarOn.size() > 0){
				if (adapter.tickToggle == 1) {
					adapter.time = adapter.time + 1;
				}
				adapter.notifyDataSetChanged();
			}
			break;
		}
	}
}
