/*
 * Background thread that loads one page of coupons of fragment.type at fragment.pageIndex into
 * voucherResult, then posts 1 on success or 2 on failure.
 */
package cn.norvovik.app.fragment;

/**
 * 读取一页优惠券（类型见 setType）
 */
final class CouponLoadThread extends Thread {
	final FragmentCoupon fragment;

	CouponLoadThread(FragmentCoupon fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Set here on the worker thread; CouponHandlerCallback clears it when the result is
		// handled.
		fragment.loading = true;
		try {
			fragment.voucherResult = fragment.voucherService.getMyCoupons(fragment.type, fragment.pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
			fragment.voucherResult = null;
		}
		// A null result or null value, including the null set after an exception, sends 2.
		fragment.handler.sendEmptyMessage(fragment.voucherResult != null && fragment.voucherResult.getValue() != null ? 1 : 2);
	}
}
