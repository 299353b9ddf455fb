/*
 * Shows recharge points in a grid of text cells labelled with each point's name, and tracks the
 * selected one in the static checkedStates map. Each bind attaches a PointClickListener for that
 * position and styles the cell from the map. A selected cell gets the second background and white
 * text; the others get the first background and green text.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.PointInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PointGridAdapter extends BaseAdapter {

    public PointGridAdapter(List<PointInfoBean> points, Context context, OnPointSelectedListener listener) {
        this.points = points;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
        // Each new adapter replaces the static map, so every instance reads the newest map.
        initCheckedStates();
    }

    private void initCheckedStates() {
        // Keys are positions 0 to size − 1, all set to false. A position added to the list later
        // has no entry, and unboxing the missing entry in getView throws.
        checkedStates = new HashMap<>();
        for (int i = 0; i < points.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public Object getItem(int position) {
        return points.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_seller, null);
            holder = new PointViewHolder2(this);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_seller);
            convertView.setTag(holder);
        } else {
            holder = (PointViewHolder2) convertView.getTag();
        }
        if (points.get(position) != null) {
            holder.textView.setText(points.get(position).getName() + " 点");
            // A new listener on each bind makes the captured position match the cell currently
            // shown.
            holder.textView.setOnClickListener(new PointClickListener(this, position));

            // 根据选中状态设置样式
            if (checkedStates.get(position)) {
                holder.textView.setBackgroundResource(R.drawable.recharge_button_back02);
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.textView.setBackgroundResource(R.drawable.recharge_button_back01);
                holder.textView.setTextColor(context.getResources().getColor(R.color.norvovik_green));
            }
        }
        return convertView;
    }

    List<PointInfoBean> points = new ArrayList<PointInfoBean>();
    Context context;
    /**
     * Holds the holder bound last; PointClickListener reads it.
     */
    PointViewHolder2 holder;
    OnPointSelectedListener listener;
    /**
     * Static, so it is shared by all instances and read directly by PointClickListener.
     */
    public static Map<Integer, Boolean> checkedStates;
    private LayoutInflater inflater;
}
