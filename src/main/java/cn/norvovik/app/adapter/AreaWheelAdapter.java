/*
 * Area picker wheel that keeps the plain string-array wheel behaviour unchanged.
 */
package cn.norvovik.app.adapter;

import android.content.Context;

/**
 * 所在区域滚轮
 */
public class AreaWheelAdapter extends ArrayWheelAdapter {

	public AreaWheelAdapter(Context context, String[] areas) {
		super(context, areas);
	}
}
