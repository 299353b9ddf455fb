/*
 * Supplies wheel picker items from a fixed string array. getItem gets the row view from the base
 * class, writes items[index] into its tv_item text view and tags the view with the index.
 * getItemText returns the same string. An index outside the array throws.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.view.wheel.AbstractWheelAdapter;

/**
 * 滚轮Text适配器
 * 
 */
public final class WheelTextAdapter extends AbstractWheelAdapter {
    // 显示内容
    private String[] items;

    /**
     * 构造方法
     * 
     * @param context
     *            Context
     * @param items
     *            显示内容
     */
    public WheelTextAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View v = super.getItem(index, convertView, parent);
        ((TextView) v.findViewById(R.id.tv_item)).setText(items[index]);
        v.setTag(index);
        return v;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items[index];
    }
}
