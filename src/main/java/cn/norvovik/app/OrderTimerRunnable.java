/*
 * Background ticker for the payment window. It posts message 1 to cancelHandler each second while
 * time remains, and when time runs out it toasts and closes the screen on the handler's thread.
 */
package cn.norvovik.app;

import android.os.Message;

public final class OrderTimerRunnable implements Runnable {
	final ActivityOrder activity;

	public OrderTimerRunnable(ActivityOrder activity) {
		this.activity = activity;
	}

	public final void run() {
		// The loop ends when the thread is interrupted or the activity is finishing.
		while (!Thread.currentThread().isInterrupted() && !activity.isFinishing()) {
			try {
				Thread.sleep(1000L);
				// This thread only reads remainingTime. The decrement happens in the handler.
				if (activity.remainingTime > 0) {
					Message localMessage = new Message();
					localMessage.what = 1;
					activity.cancelHandler.sendMessage(localMessage);
				} else {
					activity.cancelHandler.post(new Runnable() {
						public void run() {
							try {
								activity.commonUtil.showToast("到期未支付。订单失效。");
							} finally {
								// finally closes the screen even if the toast throws.
								activity.finish();
							}
						}
					});
					return;
				}
			} catch (InterruptedException ex) {
				// Restores the interrupt flag before leaving.
				Thread.currentThread().interrupt();
				return;
			} catch (Exception ex) {
			}
		}
	}
}
