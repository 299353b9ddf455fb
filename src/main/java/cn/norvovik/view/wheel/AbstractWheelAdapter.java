/*
 * Base class for wheel item sources: subclasses give the item count and the text for each index,
 * and getItem inflates the wheel_item row only when no recycled view is passed in.
 */
package cn.norvovik.view.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.norvovik.app.R;

/**
 * 滚轮适配器：每项用 wheel_item 布局（含 tv_item）
 */
public abstract class AbstractWheelAdapter {

	protected Context context;

	protected AbstractWheelAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	public View getItem(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.wheel_item, parent, false);
		}
		return convertView;
	}
}
