/*
 * Applies the result of DmLoadThread on the main thread. Code 1 fills the validity date, coupon
 * button, seek bar and page label from the fields the thread wrote. Codes 0 and 2 show a toast.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.norvovik.util.StringUtil;

final class DmHandler extends Handler {
	final ActivityDM activity;

	DmHandler(ActivityDM activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.hideProg();
			activity.validityText.setText(activity.dmPage.getVDate());
			// The coupon button appears only for a non-zero count, e.g. 3 shows "优惠券(3)".
			if (activity.dmPage.getCouponCount() != 0) {
				activity.couponsButton.setText("优惠券("
						+ activity.dmPage.getCouponCount() + ")");
				activity.couponsButton.setVisibility(View.VISIBLE);
			} else {
				activity.couponsButton.setVisibility(View.GONE);
			}
			ActivityDM.updateCouponView(activity);
			try {
				// The maximum is size - 1, so progress maps to page indexes, e.g. 8 pages give
				// 0..7. A failure here is printed and the rest still runs.
				activity.seekBar.setMax(activity.dmPages.size() - 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Progress is set after the maximum because SeekBar clamps progress to the current
			// maximum.
			activity.seekBar.setProgress(activity.pageIndex);
			ActivityDM.updatePageLabel(activity);
			break;

		case 0:
			activity.hideProg();
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			activity.hideProg();
			// For code 2, dmSelection holds the error text returned by the fetch.
			activity.commonUtil.showToast(StringUtil
					.getExceptionMessage(activity.dmSelection));
			break;
		default:
			break;
		}
	}
}
