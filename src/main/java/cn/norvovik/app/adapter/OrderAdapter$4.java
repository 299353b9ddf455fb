/*
 * Opens the order detail screen with where=O2O, the tapped order's number and status, and the
 * adapter's rightFlag. It builds the same extras as OrderAdapter$3.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.util.ActivityNavigator;

class OrderAdapter$4 implements View.OnClickListener {

	final OrderListAdapter adapter;

	OrderAdapter$4(final OrderListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("where", "O2O");
		// The tag is cast again for each extra, and both casts read the same row object.
		intent.putExtra("orderno", ((OrderDList) v.getTag()).getOrderNo());
		intent.putExtra("type", ((OrderDList) v.getTag()).getStatus());
		intent.putExtra("right", adapter.rightFlag);
		ActivityNavigator.startActivity(adapter.activity, Activity_OrderDetail.class, intent);
	}
}
