/*
 * Runs after CouponLoadThread and always hides progress first. What 1 shows the loaded coupons for
 * the current tabType; what 2 shows a failure toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class CouponLoadCallback implements Handler.Callback {
	final ActivityMyCoupon activity;

	CouponLoadCallback(ActivityMyCoupon activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			activity.showCoupons(activity.tabType);
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
