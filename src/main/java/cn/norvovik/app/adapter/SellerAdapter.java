/*
 * Lists stores as item_seller rows showing name, address, distance and opening hours with a fixed
 * label. setData keeps the caller's list itself and does not refresh the view, so the caller calls
 * notifyDataSetChanged afterwards.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListSellerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用门店列表
 */
public class SellerAdapter extends BaseAdapter {

	private Context context;
	private List<ListSellerBean> list = new ArrayList<ListSellerBean>();

	public SellerAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<ListSellerBean> list) {
		// getCount calls list.size(), so the list passed in must not be null.
		this.list = list;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_seller, parent, false);
		}
		// Distance is shown exactly as the bean gives it, with no unit or formatting added.
		ListSellerBean seller = list.get(position);
		((TextView) convertView.findViewById(R.id.seller_name)).setText(seller.getSellerName());
		((TextView) convertView.findViewById(R.id.seller_address)).setText(seller.getAddress());
		((TextView) convertView.findViewById(R.id.seller_distance)).setText(seller.getDistance());
		((TextView) convertView.findViewById(R.id.seller_time)).setText("营业时间：" + seller.getOpeningTime());
		return convertView;
	}
}
