/*
 * Shows pickup points from NetPointList beans as item_address_point rows, with the name on one
 * line and the address plus distance on the other. setData stores the given list, or an empty one
 * for null, and the caller refreshes the view afterwards.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.NetPointList;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择页的自提点列表
 */
public class PointAdapter extends BaseAdapter {

	/**
	 * Package-private, like selectedId, so classes in this package can reach the values given to
	 * the constructor.
	 */
	AddressAdapter.AddressListener listener;
	int selectedId;
	private Context context;
	private List<NetPointList> list = new ArrayList<NetPointList>();

	public PointAdapter(Context context, int selectedId, AddressAdapter.AddressListener listener) {
		this.context = context;
		this.selectedId = selectedId;
		this.listener = listener;
	}

	public void setData(List<NetPointList> items) {
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		list = items == null ? new ArrayList<NetPointList>() : items;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_address_point, parent, false);
		}
		// The address line joins the address and the distance text with two spaces.
		NetPointList point = list.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(point.getNetPointName());
		((TextView) convertView.findViewById(R.id.address)).setText(point.getAddress() + "  " + point.getDistanceStr());
		convertView.setTag(point);
		convertView.setOnClickListener(new ListItemAddressZitiAdapter$1(this));
		return convertView;
	}
}
