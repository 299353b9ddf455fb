package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dodola.model.DuitangInfo;

/**
 * Updates the tag of the coupon at pageSize - 1, the position last opened from the list.
 */
final class CouponTagHandler extends Handler {

	final Coupons_Activity activity;

	CouponTagHandler(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		// pageSize holds the clicked one-based list position, so minus one gives the data index.
		int pos = activity.pageSize - 1;
		DuitangInfo info = activity.collectList.get(pos);
		int start = activity.listView.getFirstVisiblePosition();
		int end = activity.listView.getLastVisiblePosition();
		// Rows off screen have no view; they are skipped and redrawn when scrolled into view.
		if (activity.pageSize < start || activity.pageSize > end)
			return;
		// Child views are indexed from the first visible row, the header row counted, e.g. position
		// 7 with start 5 is child 2.
		View itemView = activity.listView.getChildAt(activity.pageSize - start);
		CouponViewHolder holder = (CouponViewHolder) itemView
				.getTag();
		Coupons_Activity.updateCouponTag(activity, holder, info);
	}

};
