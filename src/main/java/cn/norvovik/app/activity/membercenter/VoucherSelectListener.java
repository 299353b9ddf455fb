/*
 * Stores the coupon id chosen in the adapter in selectedNo, where -1 means no coupon.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.adapter.CouponAdapter;

/**
 * 记下所选的优惠券（-1 为不用券）
 */
final class VoucherSelectListener implements CouponAdapter.Listener {
	final ActivityMyCouponSelect activity;

	VoucherSelectListener(ActivityMyCouponSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int id) {
		activity.selectedNo = id;
	}
}
