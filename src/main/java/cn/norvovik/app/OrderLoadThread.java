/*
 * Loads the order to pay by orderNo in the background. It signals 0 for a null result and 1
 * otherwise.
 */
package cn.norvovik.app;

public final class OrderLoadThread extends Thread {
	final ActivityOrder activity;

	public OrderLoadThread(ActivityOrder activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.orderResult = activity.orderManager.getOrder4Pay(activity.orderNo);
		if (activity.orderResult == null)
			activity.orderHandler.sendEmptyMessage(0);
		else
			activity.orderHandler.sendEmptyMessage(1);
	}
}
