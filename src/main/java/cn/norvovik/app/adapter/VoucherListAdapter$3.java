/*
 * Clears the adapter's voucher selection and opens the detail screen for the tapped voucher, with
 * its ID as the id extra.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.membercenter.ActivityMyVoucherDetail;
import cn.norvovik.app.bean.VoucherList;
import cn.norvovik.app.util.ActivityNavigator;

class VoucherListAdapter$3 implements View.OnClickListener {

	final VoucherAdapter adapter;

	VoucherListAdapter$3(final VoucherAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// No redraw is requested here, so rows keep their current look until the list next
		// redraws.
		adapter.selectedId = -1;
		intent.putExtra("id", ((VoucherList) v.getTag()).getID());
		ActivityNavigator.startActivity(adapter.context, ActivityMyVoucherDetail.class, intent);
	}
}
