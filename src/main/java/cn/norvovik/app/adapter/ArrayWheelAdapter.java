/*
 * Supplies wheel items from a fixed string array, one centred dark-grey 18sp text view per index.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norvovik.app.view.wheel.WheelViewAdapter;

/**
 * 滚轮上的文字项
 */
public class ArrayWheelAdapter implements WheelViewAdapter {
	private Context context;
	private String[] items;

	public ArrayWheelAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// An old view is reused only when it is a TextView; the index must lie within the array or
		// the lookup throws.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		text.setText(items[index]);
		text.setGravity(Gravity.CENTER);
		text.setTextColor(0xff333333);
		text.setTextSize(18);
		return text;
	}
}
