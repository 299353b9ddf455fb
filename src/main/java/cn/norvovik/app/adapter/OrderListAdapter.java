/*
 * Binds order beans to item_order rows for a ListView, one row per order. The caller fills the
 * list with setData or empties it with clear, may call setFirstGroup, and then refreshes the view
 * itself, because none of these call notifyDataSetChanged. getView reuses recycled rows, so it
 * sets every field on each bind and picks the row's click listener by orderType.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.OrderDList;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表（当前订单、历史订单）；orderType 1 社区购物订单，2 到店兑换订单
 */
public class OrderListAdapter extends BaseAdapter {

	Context activity;
	boolean rightFlag = true;
	private Context context;
	private int orderType;
	private boolean firstGroup = false;
	private List<OrderDList> list = new ArrayList<OrderDList>();

	public OrderListAdapter(Context context, int orderType) {
		this.context = context;
		this.orderType = orderType;
		this.activity = context;
	}

	/**
	 * 历史订单：详情页不显示右侧按钮
	 */
	public void init() {
		rightFlag = false;
	}

	public void setData(List<OrderDList> items) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show up on the
		// next refresh.
		list = items;
	}

	/**
	 * 第一项上方显示分组标题
	 */
	public void setFirstGroup() {
		firstGroup = true;
	}

	public void clear() {
		list = new ArrayList<OrderDList>();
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
		OrderDList order = list.get(position);
		TextView group = (TextView) convertView.findViewById(R.id.tv_group);
		// Set on every bind, not only when shown, because a recycled row that was once position 0
		// would otherwise keep the header at other positions.
		group.setVisibility(firstGroup && position == 0 ? View.VISIBLE : View.GONE);
		((TextView) convertView.findViewById(R.id.tv_order_no)).setText("订单号：" + order.getOrderNo());
		((TextView) convertView.findViewById(R.id.tv_status)).setText(order.getStatus_Show());
		((TextView) convertView.findViewById(R.id.tv_time)).setText(order.getOrderTime());
		((TextView) convertView.findViewById(R.id.tv_count)).setText(order.getTextGoodsCount());
		((TextView) convertView.findViewById(R.id.tv_total)).setText(order.getTextTotal());
		// Hidden on every bind, so no row of this adapter shows the pay or cancel button, whatever
		// the recycled row had before.
		convertView.findViewById(R.id.btn_pay).setVisibility(View.GONE);
		convertView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		convertView.setTag(order);
		// orderType 2 gets one listener, and every other value, 1 included, gets the other.
		if (orderType == 2) {
			convertView.setOnClickListener(new OrderAdapter$3(this));
		} else {
			convertView.setOnClickListener(new OrderAdapter$2(this));
		}
		return convertView;
	}
}
