/*
 * Cancels the order for the user in the background. It signals 0 for null, 10 for code 200 and 3
 * for any other code.
 */
package cn.norvovik.app;

public final class OrderRequestThread extends Thread {
	final ActivityOrder activity;

	public OrderRequestThread(ActivityOrder activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.cancelResult = activity.orderManager.cancelOrder(
				ActivityOrder.uid, activity.orderNo);
		if (activity.cancelResult == null)
			activity.orderHandler.sendEmptyMessage(0);
		else if (activity.cancelResult.getCode() == 200)
			activity.orderHandler.sendEmptyMessage(10);
		else
			activity.orderHandler.sendEmptyMessage(3);
	}
}
