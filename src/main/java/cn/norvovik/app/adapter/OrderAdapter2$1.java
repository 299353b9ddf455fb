/*
 * Opens the order detail screen for the tapped order, passing its number, status and the adapter's
 * rightFlag, then fires the adapter's refresh listener.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.util.ActivityNavigator;

class OrderAdapter2$1 implements View.OnClickListener {

    final OrderAdapter2 adapter;

    OrderAdapter2$1(final OrderAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        OrderDList bean = (OrderDList) v.getTag();
        Intent intent = new Intent();
        intent.putExtra("orderno", bean.getOrderNo());
        intent.putExtra("type", bean.getStatus());
        intent.putExtra("right", adapter.rightFlag);
        ActivityNavigator.startActivity(adapter.context, Activity_OrderDetail.class, intent);
        // The refresh is requested as soon as the navigation call returns. It does not wait for
        // the detail screen to close.
        adapter.refreshListener.onRefresh();
    }
}
