/*
 * Advances the payment countdown on the main thread when OrderTimerRunnable posts message 1.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.util.StringUtil;

final class OrderCountdownHandler extends Handler {
	final ActivityOrder activity;

	OrderCountdownHandler(ActivityOrder activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 1:
			// Each tick takes one second off remainingTime and shows it formatted. At zero the
			// screen closes.
			if (activity.remainingTime > 0) {
				activity.remainingTime = (-1 + activity.remainingTime);
				activity.timeText.setText(StringUtil
						.formatRemainingTime(new StringBuilder(
								String.valueOf(activity.remainingTime)).toString()));
			} else {
				activity.finish();
			}
			break;
		default:
			break;
		}
	}
}
