/*
 * Handles a voucher history page load: stops the list's refresh and load-more spinners in every
 * case, then shows the list or a failure toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class VoucherHistoryCallback implements Handler.Callback {
	final ActivityMyVoucherHistory activity;

	VoucherHistoryCallback(ActivityMyVoucherHistory activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		switch (msg.what) {
		case 1:
			ActivityMyVoucherHistory.showVoucherList(activity);
			break;
		case 2:
			// A failed page rolls currentPage back by one so the next load-more asks for the same
			// page again; page 1 is never lowered.
			if (activity.currentPage > 1) {
				activity.currentPage -= 1;
			}
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
		return false;
	}
}
