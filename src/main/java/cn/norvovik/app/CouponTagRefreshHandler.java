/*
 * Refreshes the tag views of the coupon row last tapped, whose list position is in pageSize, if
 * that row is on screen.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dodola.model.DuitangInfo;

final class CouponTagRefreshHandler extends Handler {

	final Coupons_Activity activity;

	CouponTagRefreshHandler(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		int pos = activity.pageSize - 1;
		DuitangInfo info = activity.collectList.get(pos);
		int start = activity.listView.getFirstVisiblePosition();
		int end = activity.listView.getLastVisiblePosition();
		// An off-screen row has no child view, so nothing is drawn; e.g. pageSize 4 with visible
		// rows 5 to 9 returns here.
		if (activity.pageSize < start || activity.pageSize > end)
			return;
		View itemView = activity.listView.getChildAt(activity.pageSize - start);
		CouponViewHolder holder = (CouponViewHolder) itemView
				.getTag();
		Coupons_Activity.refreshCouponTag(activity, holder, info);
	}

}
