/*
 * Does no work of its own: it only posts message 2 to the coupon screen's popHandler from a new
 * thread.
 */
package cn.norvovik.app;

import android.os.Message;

final class CouponRefreshThread extends Thread {

	final Coupons_Activity activity;

	CouponRefreshThread(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void run() {
		Message message = new Message();
		message.what = 2;
		activity.popHandler.sendMessage(message);
	}
}
