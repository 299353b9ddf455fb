/*
 * Coupon adapter listener for FragmentCoupon whose onSelected does nothing, so picking a voucher
 * there has no effect.
 */
package cn.norvovik.app.fragment;

import cn.norvovik.app.adapter.CouponAdapter;

/**
 * 优惠券列表在这里不可选（selectedId -2），点选不做处理
 */
final class VoucherClickListener implements CouponAdapter.Listener {
	final FragmentCoupon fragment;

	VoucherClickListener(FragmentCoupon fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelected(int id) {
	}
}
