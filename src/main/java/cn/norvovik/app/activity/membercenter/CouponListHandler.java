/*
 * Receives, on the main thread, each coupon page that CouponLoadTask fetched. It first ends the
 * progress and the list's pull states. A null list then shows a failure toast; otherwise the page
 * is merged into the static adapter shared by Activity_Coupons, and the footer follows the hasMore
 * flag the task set.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import com.dodola.model.DuitangInfo;

import java.util.List;

final class CouponListHandler extends Handler {
	final Activity_Coupons activity;

	CouponListHandler(Activity_Coupons activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		List<DuitangInfo> list = (List<DuitangInfo>) msg.obj;
		if (list == null) {
			activity.commonUtil.showToast("获取数据失败");
			return;
		}
		// 刷新或换了筛选条件时（第 1 页）先清空
		if (msg.what == 1 || activity.pageNo == 1) {
			// Example: a load-more task (what 2) on pageNo 3 appends rows, while the same task on
			// pageNo 1 still clears first.
			Activity_Coupons.couponAdapter.clear();
		}
		Activity_Coupons.couponAdapter.addItems(list);
		Activity_Coupons.couponAdapter.notifyDataSetChanged();
		// infoList is pointed at the adapter's items field, so the activity sees the merged rows.
		activity.infoList = Activity_Coupons.couponAdapter.items;
		if (activity.hasMore) {
			activity.listView.showFooterView();
		} else {
			activity.listView.hidFooterView();
		}
	}
}
