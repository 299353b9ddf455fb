/*
 * Toggles the selected voucher by ID in the coupon adapter, redraws the list and reports the
 * resulting ID to the adapter's listener.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.ListVoucher;

class MyCouponAdapter$1 implements View.OnClickListener {

	final CouponAdapter adapter;

	MyCouponAdapter$1(final CouponAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.selectedId == ((ListVoucher) v.getTag()).getID()){
			adapter.selectedId = -1;
		}else{
			adapter.selectedId = ((ListVoucher) v.getTag()).getID();
		}
		adapter.notifyDataSetChanged();

		// The listener receives -1 when the tap cleared the selection.
		adapter.listener.onSelected(adapter.selectedId);
	}
}
