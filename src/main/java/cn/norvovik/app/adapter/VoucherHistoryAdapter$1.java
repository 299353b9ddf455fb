/*
 * Opens the voucher detail screen for the tapped history row, passing the voucher's ID from the
 * tag as the id extra.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.membercenter.ActivityMyVoucherDetail;
import cn.norvovik.app.bean.VoucherList;
import cn.norvovik.app.util.ActivityNavigator;

class VoucherHistoryAdapter$1 implements View.OnClickListener {

	final VoucherAdapter adapter;

	VoucherHistoryAdapter$1(final VoucherAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Here the tag is a VoucherList object, unlike OrderBarcodeAdapter$1, where the tag's text
		// is parsed into an integer.
		intent.putExtra("id", ((VoucherList) v.getTag()).getID());
		ActivityNavigator.startActivity(adapter.context, ActivityMyVoucherDetail.class, intent);
	}
}
