/*
 * Coupon toggle callback that requests a redraw of the coupon pull-down list. postInvalidate
 * allows the call from any thread.
 */
package cn.norvovik.app;

import cn.norvovik.adapter.CouponCallback;

/**
 * 重画LISTVIEW事件
 */
final class MycouponRedrawListener implements CouponCallback {
    final Mycoupon_List coupons;
    
    MycouponRedrawListener(Mycoupon_List mycoupon){
    	coupons = mycoupon;
    }

	@Override
	public final void onCouponToggled() {
		coupons.pullDownView.postInvalidate();
	}
}
