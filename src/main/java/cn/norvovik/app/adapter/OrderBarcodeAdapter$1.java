/*
 * Opens the voucher detail screen for the tapped item, reading the voucher id from the text of the
 * clicked view's tag.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.membercenter.ActivityMyVoucherDetail;
import cn.norvovik.app.util.ActivityNavigator;

class OrderBarcodeAdapter$1 implements View.OnClickListener {

	final VoucherAdapter adapter;

	OrderBarcodeAdapter$1(final VoucherAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The tag's toString must be a whole decimal number such as 42. Anything else makes
		// Integer.parseInt throw NumberFormatException.
		intent.putExtra("id", Integer.parseInt(v.getTag().toString()));
		ActivityNavigator.startActivity(adapter.context, ActivityMyVoucherDetail.class, intent);
	}

}
