/*
 * UI-thread callback for the coupon picker load: hides the progress, then shows the vouchers on
 * what 1 or a failure toast on what 2.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class SelectHandler implements Handler.Callback {
	final ActivityMyCouponSelect activity;

	SelectHandler(ActivityMyCouponSelect activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			ActivityMyCouponSelect.showVouchers(activity);
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
		// Returning false lets the owning Handler's own handleMessage run as well.
		return false;
	}
}
