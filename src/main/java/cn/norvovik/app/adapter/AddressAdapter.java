/*
 * Lists delivery addresses for selection, marking the one whose ID equals selectedId with a
 * different icon. The row, its icon and its point label each carry the address as their tag and
 * get a listener built from this adapter, which also holds the AddressListener for the host.
 * setData and setSelectedId only change state; the screen changes after notifyDataSetChanged,
 * which reloadAddresses and notifyAddressChanged both call.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.bean.NetPointList;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择页的收货地址列表
 */
public class AddressAdapter extends BaseAdapter {

	/**
	 * 地址与自提点的选择回调；action 1 选中地址，2 查看/选择自提点
	 */
	public interface AddressListener {
		void onAddressAction(int action, int id, Object tag);

		void onPointAction(int action, int selectedId, NetPointList point);
	}

	AddressListener listener;
	boolean clearCart = false;
	int selectedId = 0;
	private Context context;
	private List<MemberAddress> list = new ArrayList<MemberAddress>();

	public AddressAdapter(Context context, AddressListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setData(List<MemberAddress> items) {
		// A null list becomes an empty one, so getCount and getView never dereference null.
		list = items == null ? new ArrayList<MemberAddress>() : items;
	}

	public void setSelectedId(int id) {
		selectedId = id;
	}

	/**
	 * This and notifyAddressChanged both just redraw from the current list and selectedId.
	 */
	final void reloadAddresses() {
		notifyDataSetChanged();
	}

	static void notifyAddressChanged(AddressAdapter adapter) {
		adapter.notifyDataSetChanged();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_address_select, parent, false);
		}
		MemberAddress address = list.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(address.getName() + "  " + address.getTel());
		((TextView) convertView.findViewById(R.id.address)).setText(address.getDistrict() + address.getAddress());
		ImageView check = (ImageView) convertView.findViewById(R.id.addressIcon);
		// Selection is matched by ID, not position, so it holds when the order changes; with the
		// default 0 no row is marked unless an address has ID 0.
		check.setImageResource(address.getID() == selectedId ? R.drawable.tail1 : R.drawable.tail2);
		TextView points = (TextView) convertView.findViewById(R.id.tv_point);
		convertView.setTag(address);
		convertView.setOnClickListener(new ListItemAddressAdapter$1(this));
		check.setTag(address);
		check.setOnClickListener(new ListItemAddressAdapter$3(this));
		points.setTag(address);
		points.setOnClickListener(new ListItemAddressAdapter$5(this));
		return convertView;
	}
}
