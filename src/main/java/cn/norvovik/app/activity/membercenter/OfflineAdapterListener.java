/*
 * Called by the offline voucher adapter's refresh callback; it asks listView for a new layout so
 * the list's height follows the changed rows.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.adapter.OffLineVoucherAdapter;

/**
 * 展开或收起条码后刷新列表高度
 */
final class OfflineAdapterListener implements OffLineVoucherAdapter.RefreshListener {
	final ActivityMyCoupon activity;

	OfflineAdapterListener(ActivityMyCoupon activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.listView.requestLayout();
	}
}
