/*
 * Lists orders with their number, status, time, goods count and total. Rows are appended through
 * addData and emptied by clear. Only orders with status 1 show the pay and cancel buttons. Paying
 * builds a new OrderConfirm from the list entry, places it in static fields on the order
 * activities and starts ActivityOrderPay. Cancelling first opens a confirmation dialog whose
 * buttons are wired to handlers built with this adapter.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.order.ActivityOrderConfirm;
import cn.norvovik.app.activity.order.ActivityOrderPay;
import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.PullRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表（按状态分页）：待付款的订单可去支付或取消
 */
public class OrderAdapter2 extends BaseAdapter {

	/**
	 * 取消订单回调
	 */
	public interface CancelCallback {
		void cancel(String orderNo);
	}

	Context context;
	boolean rightFlag = true;
	PullRefreshListener refreshListener;
	CancelCallback cancelCallback;
	/**
	 * Reassigned each time a cancel confirmation opens, so it refers only to the most recent
	 * dialog.
	 */
	Dialog dialog;
	private List<OrderDList> list = new ArrayList<OrderDList>();

	public OrderAdapter2(Context context, PullRefreshListener refreshListener, CancelCallback cancelCallback) {
		this.context = context;
		this.refreshListener = refreshListener;
		this.cancelCallback = cancelCallback;
	}

	public void addData(List<OrderDList> items) {
		list.addAll(items);
	}

	public void clear() {
		list.clear();
	}

	/**
	 * 以列表中的金额与支付方式去支付
	 */
	final void payOrder(OrderDList order) {
		// The confirm data is built only from the list entry: the order number, the total as the
		// amount, and the pay types. ActivityOrderConfirm.orderConfirm is cleared and
		// Activity_OrderDetail.orderConfirm is set before the payment activity starts. The intent
		// carries the order number and B2C as the source.
		OrderConfirm confirm = new OrderConfirm();
		confirm.setOrderNo(order.getOrderNo());
		confirm.setAmountP(order.getTotal());
		confirm.setListPayType(order.getListPayType());
		ActivityOrderConfirm.orderConfirm = null;
		Activity_OrderDetail.orderConfirm = confirm;
		Intent intent = new Intent();
		intent.putExtra("order", order.getOrderNo());
		intent.putExtra("where", "B2C");
		ActivityNavigator.startActivity(context, ActivityOrderPay.class, intent);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
		}
		final OrderDList order = list.get(position);
		// The group label of the shared order layout is hidden for every row.
		convertView.findViewById(R.id.tv_group).setVisibility(View.GONE);
		((TextView) convertView.findViewById(R.id.tv_order_no)).setText("订单号：" + order.getOrderNo());
		((TextView) convertView.findViewById(R.id.tv_status)).setText(order.getStatus_Show());
		((TextView) convertView.findViewById(R.id.tv_time)).setText(order.getOrderTime());
		((TextView) convertView.findViewById(R.id.tv_count)).setText(order.getTextGoodsCount());
		((TextView) convertView.findViewById(R.id.tv_total)).setText(order.getTextTotal());
		View pay = convertView.findViewById(R.id.btn_pay);
		View cancel = convertView.findViewById(R.id.btn_cancel);
		// 待付款
		if (order.getStatus() == 1) {
			pay.setVisibility(View.VISIBLE);
			// The pay handler is given the order through the button's tag, while the cancel
			// handler below captures the final order directly.
			pay.setTag(order);
			pay.setOnClickListener(new OrderAdapter2$2(this));
			cancel.setVisibility(View.VISIBLE);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each click builds a new dialog. Its confirm handler receives the order
					// captured here, and its cancel handler receives only this adapter.
					dialog = new ActivityNavigator(context).createDialog("提示", "确定取消该订单吗？", "不取消", "取消订单");
					dialog.findViewById(R.id.cancel_btn).setOnClickListener(new OrderAdapter2$3(OrderAdapter2.this));
					dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new OrderAdapter2$4(OrderAdapter2.this, order));
					dialog.show();
				}
			});
		} else {
			// Both buttons are hidden for every other status, so a recycled row from an unpaid
			// order does not keep them.
			pay.setVisibility(View.GONE);
			cancel.setVisibility(View.GONE);
		}
		// The row tag holds the order for the OrderAdapter2$1 row click handler.
		convertView.setTag(order);
		convertView.setOnClickListener(new OrderAdapter2$1(this));
		return convertView;
	}
}
