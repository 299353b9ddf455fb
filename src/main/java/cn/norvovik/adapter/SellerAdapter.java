/*
 * Shows sellers as labels in a grid, each styled as selected, unselected or disabled. Selection
 * lives in the static selectionMap, keyed by position. initSelections rebuilds that map with every
 * position false, both on construction and in setSelectedPosition. A seller whose getRNumber() or
 * getIsEnable() is 0 is disabled and not clickable. Enabled labels get a SellerClickListener only
 * when a callback was given.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.ListSellerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SellerAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();
	Context context;
	OnSellerSelectedListener listener;
	/**
	 * Static, so all SellerAdapter instances share one map. The latest construction or
	 * setSelectedPosition call replaces it for every instance.
	 */
	public static Map<Integer, Boolean> selectionMap;
	SellerHolder holder;

	public SellerAdapter(List<ListSellerBean> sellers, Context context,
			OnSellerSelectedListener callback) {
		this.sellers = sellers;
		this.context = context;
		listener = callback;
		inflater = LayoutInflater.from(context);
		initSelections();
	}

	/**
	 * 商品详情的门店选择：由表格的点击选中，没有回调
	 */
	public SellerAdapter(Context context, List<ListSellerBean> sellers) {
		// Passes a null callback, so getView attaches no click listeners.
		this(sellers, context, null);
	}

	public final List<ListSellerBean> getSellers() {
		return sellers;
	}

	/**
	 * 只选中这一个位置
	 */
	public final void setSelectedPosition(int position) {
		// Does not call notifyDataSetChanged, so rows already drawn keep their look until they are
		// next bound.
		initSelections();
		selectionMap.put(Integer.valueOf(position), true);
	}

	private void initSelections() {
		selectionMap = new HashMap<Integer, Boolean>();
		for (int i = 0; i < sellers.size(); i++) {
			selectionMap.put(Integer.valueOf(i), false);
		}
	}

	public final int getCount() {
		return sellers.size();
	}

	public final Object getItem(int position) {
		return sellers.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_grid_seller, null);
			holder = new SellerHolder(this, (byte) 0);
			holder.label = (TextView) convertView.findViewById(R.id.tv_seller);
			convertView.setTag(holder);
		} else {
			holder = (SellerHolder) convertView.getTag();
		}
		// A null entry leaves a recycled view showing whatever it last held.
		if (sellers.get(position) != null) {
			holder.label.setText(sellers.get(position)
					.getSellerName());

			// Positions added after construction have no entry yet and show unselected.
			if (Boolean.TRUE.equals(selectionMap.get(position))) {
				holder.label
						.setBackgroundResource(R.drawable.recharge_button_back02);
				holder.label.setTextColor(context.getResources().getColor(
						R.color.white));
			} else {
				holder.label
						.setBackgroundResource(R.drawable.recharge_button_back01);
				holder.label.setTextColor(context.getResources().getColor(
						R.color.norvovik_green));

			}

			// Disabled styling is applied after selection styling, so it wins even for a selected
			// position.
			if (sellers.get(position).getRNumber() != 0
					&& sellers.get(position).getIsEnable() != 0) {
				// Without a callback the grid's own item click does the selecting.
				if (listener != null)
					holder.label.setOnClickListener(new SellerClickListener(this,
							position));
			} else {
				holder.label.setOnClickListener(null);
				holder.label.setClickable(false);
				holder.label
						.setBackgroundResource(R.drawable.recharge_button_back03);
				holder.label.setTextColor(context.getResources().getColor(
						R.color.black50));
			}

		}

		return convertView;
	}

}
