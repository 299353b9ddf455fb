/*
 * Handles a tap on a recharge point cell. It clears the shared static selection map, marks the
 * tapped position, refreshes the grid, and then reports the tapped PointInfoBean to the adapter's
 * OnPointSelectedListener.
 */
package cn.norvovik.adapter;

import android.view.View;

import cn.norvovik.app.R;

/**
 * 充值点选择点击监听
 */
final class PointClickListener implements View.OnClickListener {
    final PointGridAdapter adapter;
    private int position;

    public PointClickListener(PointGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clearing every entry first keeps at most one position selected across the grid.
        for (int i = 0; i < adapter.points.size(); i++) {
            PointGridAdapter.checkedStates.put(i, false);
        }
        // notifyDataSetChanged makes getView rebind each cell, and each cell takes its style from
        // checkedStates.
        adapter.notifyDataSetChanged();
        if (id == adapter.holder.textView.getId()) {
            // 如果原来未被选中则选中
            if (!PointGridAdapter.checkedStates.get(position)) {
                PointGridAdapter.checkedStates.put(position, true);
                adapter.holder.textView.setBackgroundResource(R.drawable.recharge_button_back02);
                adapter.holder.textView.setTextColor(adapter.context.getResources().getColor(
                        R.color.white));
            }
            // 如果原来已被选中则不选中
            else if (PointGridAdapter.checkedStates.get(position)) {
                PointGridAdapter.checkedStates.put(position, false);
                adapter.holder.textView.setBackgroundResource(R.drawable.recharge_button_back01);
                adapter.holder.textView.setTextColor(adapter.context.getResources().getColor(
                        R.color.norvovik_green));
            }
            adapter.notifyDataSetChanged();
        }

        // Runs on every tap, whether or not the view id matched.
        adapter.listener.onPointSelected(adapter.points.get(position));
    }
}
