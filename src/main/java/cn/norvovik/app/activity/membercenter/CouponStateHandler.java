/*
 * Any message, whatever its what value, resets to page 1 and calls onRefresh on the coupon list
 * activity.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

/**
 * 优惠详情里领取或取消后，重新读取第一页
 */
final class CouponStateHandler extends Handler {
	final Activity_Coupons activity;

	CouponStateHandler(Activity_Coupons activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.pageNo = 1;
		activity.onRefresh();
	}
}
