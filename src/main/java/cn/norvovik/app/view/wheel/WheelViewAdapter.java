/*
 * AbstractWheel requests each visible item with a null convertView.
 */
package cn.norvovik.app.view.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据：项数与每项的视图
 */
public interface WheelViewAdapter {
	int getItemsCount();

	View getItem(int index, View convertView, ViewGroup parent);
}
