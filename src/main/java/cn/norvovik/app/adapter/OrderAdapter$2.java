/*
 * Opens the order detail screen for the tapped order. The extras orderno, type and right carry the
 * order number, its status and the adapter's rightFlag.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.util.ActivityNavigator;

class OrderAdapter$2 implements View.OnClickListener {

	final OrderListAdapter adapter;

	OrderAdapter$2(final OrderListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The clicked view's tag must hold the OrderDList for that row, or the cast fails.
		OrderDList bean = (OrderDList) v.getTag();
		Intent intent = new Intent();
		intent.putExtra("orderno", bean.getOrderNo());
		intent.putExtra("type", bean.getStatus());
		intent.putExtra("right", adapter.rightFlag);
		ActivityNavigator.startActivity(adapter.activity, Activity_OrderDetail.class, intent);
	}
}
