/*
 * Listener handed to the coupon adapter for ActivityMyCoupon.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.adapter.CouponAdapter;

/**
 * 线上优惠券在这里不可选（selectedId -2），点选不做处理
 */
final class CouponAdapterListener implements CouponAdapter.Listener {
	final ActivityMyCoupon activity;

	CouponAdapterListener(ActivityMyCoupon activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int id) {
	}
}
