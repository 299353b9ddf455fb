/*
 * Lists point changes with their source, date and signed value. setItems takes the caller's list
 * by reference, so that list must not be null, and later edits to it appear after the next redraw.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.MyPointItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 省点明细
 */
public class MyPointAdapter extends BaseAdapter {
	private Context context;
	private List<MyPointItem> items = new ArrayList<MyPointItem>();

	public MyPointAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<MyPointItem> list) {
		items = list;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_point, parent, false);
		}
		// Only positive values get an explicit plus sign. For example, 5 is shown as +5, -3 keeps
		// its own minus, and 0 is shown plain.
		MyPointItem item = items.get(position);
		((TextView) convertView.findViewById(R.id.point_source)).setText(item.getSource());
		((TextView) convertView.findViewById(R.id.point_date)).setText(item.getChangeDate());
		((TextView) convertView.findViewById(R.id.point_value)).setText(
				(item.getPoints() > 0 ? "+" : "") + item.getPoints());
		return convertView;
	}
}
