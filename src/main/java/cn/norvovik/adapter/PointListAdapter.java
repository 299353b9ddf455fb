/*
 * Lists point changes, one row per item, showing the source, the signed amount and the change
 * date. Gains are shown in green with a leading "+", while zero and losses are shown in red.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.MyPointItem;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class PointListAdapter extends BaseAdapter {

	/**
	 * The empty list here is replaced by the constructor argument, which may be null.
	 */
	private List<MyPointItem> points = new ArrayList<MyPointItem>();
	private LayoutInflater inflater;
	private Context context;

	public PointListAdapter(List<MyPointItem> points, Context context) {
		super();
		this.context = context;
		this.points = points;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public final int getCount() {
		return points.size();
	}

	@Override
	public final Object getItem(int position) {
		return points.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PointViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_list_mypoint, null);
			holder = new PointViewHolder(this);
			holder.sourceText = (TextView) convertView.findViewById(R.id.tv_type);
			holder.valueText = (TextView) convertView.findViewById(R.id.tv_value);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else
			holder = (PointViewHolder) convertView.getTag();
		// A null entry skips binding, so a recycled row keeps the texts it had before.
		if (points.get(position) != null) {
			holder.sourceText.setText(points.get(position).getSource());
			float value = points.get(position).getPoints();
			// Logs the position and amount of every bound row.
			System.out.println("position:" + position + " points:" + value);
			// Only amounts above zero count as gains. For 12.5, "+" goes before the formatted
			// value in green. Both 0 and -3 take the red branch and get no "+".
			if (value>0) {
				holder.valueText.setTextColor(context.getResources().getColor(R.color.norvovik_green));
				holder.valueText.setText("+"+ StringUtil.formatDecimal(value));
			} else {
				holder.valueText.setTextColor(context.getResources().getColor(R.color.important_red));
				holder.valueText.setText(""+ StringUtil.formatDecimal(value));
			}
			holder.timeText.setText(points.get(position).getChangeDate());
		}

		return convertView;
	}

}
