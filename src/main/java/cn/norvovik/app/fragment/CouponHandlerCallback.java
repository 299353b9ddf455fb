/*
 * Handles what CouponLoadThread posts, on the handler's thread. It first clears the loading flag
 * and every progress and list indicator. Message 1 then stores the online voucher list and the
 * online count as the page size and shows them; message 2 shows a failure toast.
 */
package cn.norvovik.app.fragment;

import android.os.Handler;
import android.os.Message;

final class CouponHandlerCallback implements Handler.Callback {
	final FragmentCoupon fragment;

	CouponHandlerCallback(FragmentCoupon fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean handleMessage(Message msg) {
		fragment.loading = false;
		fragment.activity.hideProg();
		fragment.listView.stopRefresh();
		fragment.listView.stopLoadMore();
		switch (msg.what) {
		case 1:
			FragmentCoupon.markCouponsLoaded(fragment);
			// Message 1 is sent only when voucherResult and its value are non-null, so these
			// getters can be chained safely here.
			fragment.vouchers = fragment.voucherResult.getValue().getOnLineList().getDList();
			fragment.setPageSize(fragment.voucherResult.getValue().getCountOnline());
			FragmentCoupon.showVouchers(fragment);
			break;
		case 2:
			fragment.activity.commonUtil.showToast("获取数据失败");
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
