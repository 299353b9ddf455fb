/*
 * Fetches the CouponList rush-goods data on a background thread and stores it on the activity;
 * only a non-null result posts message 2 to mainHandler, and an exception posts nothing.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class CouponListLoadThread extends Thread {

	final Coupons_Activity activity;

	CouponListLoadThread(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			activity.rushGoods = ShopDataLoader.getRushGoods(activity,
					"CouponList");
			if (activity.rushGoods != null) {
				Message msg = new Message();
				msg.what = 2;
				activity.mainHandler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
