/*
 * Receives a notice after each click on a coupon's barcode toggle, whether or not the section
 * actually changed.
 */
package cn.norvovik.adapter;

public interface CouponCallback {

	public abstract void onCouponToggled();
	
}
