/*
 * Worker thread that fetches one page of the account's coupons for the current pageIndex. It
 * stores the page in couponBean and sends it to the list handler.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class MycouponLoadThread extends Thread {
	final Mycoupon_List coupons;

	MycouponLoadThread(Mycoupon_List angrybirds) {
		coupons = angrybirds;
	}

	@Override
	public final void run() {
		boolean fetched = false;
		try {
			// The screen itself is passed as the last argument, together with the account and the
			// page number.
			coupons.couponBean = ShopDataLoader.getMyCoupons(
					coupons.account,
					// 获取页码
					coupons.pageIndex, coupons);
			fetched = true;

		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}

		// If the fetch throws, couponBean keeps its previous value, and nothing is sent.
		if (fetched && coupons.couponBean != null) {
			// The message sets no what code, so it arrives as 0. The handler reads couponBean from
			// the screen, and obj carries the same object.
			Message message = new Message();
			message.obj = coupons.couponBean;
			coupons.handler.sendMessage(message);
		}
	}
}
