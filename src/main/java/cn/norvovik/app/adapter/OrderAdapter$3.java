/*
 * Opens the order detail screen for the tapped order with the order number, status and rightFlag.
 * It also passes where=O2O.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.util.ActivityNavigator;

class OrderAdapter$3 implements View.OnClickListener {

	final OrderListAdapter adapter;

	OrderAdapter$3(final OrderListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OrderDList bean = (OrderDList) v.getTag();
		Intent intent = new Intent();
		// This extra is the only difference from the handler in OrderAdapter$2, which sends
		// orderno, type and right alone.
		intent.putExtra("where", "O2O");
		intent.putExtra("orderno", bean.getOrderNo());
		intent.putExtra("type", bean.getStatus());
		intent.putExtra("right", adapter.rightFlag);
		ActivityNavigator.startActivity(adapter.activity, Activity_OrderDetail.class, intent);
	}
}
