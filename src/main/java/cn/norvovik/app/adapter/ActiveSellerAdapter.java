/*
 * List adapter that shows sellers as selectable text items. getView binds each name and colours it
 * from the static checkedStates map. Sellers with stock that are enabled get an
 * ActiveSellerAdapter$btClick, which updates that map and notifies the ActiveSellerListener. The
 * constructor fills the map before any getView call reads it.
 */
package cn.norvovik.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListSellerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActiveSellerAdapter extends BaseAdapter {

	/**
	 * Keyed by list position. It is static, so every instance shares it, and each new adapter
	 * rebuilds it.
	 */
	public static Map<Integer, Boolean> checkedStates;

	/**
	 * Holder of the row most recently bound in getView; the click handler reads it from here.
	 */
	ActiveSellerViewHolder holder;

	private LayoutInflater inflater;

	Context context;

	ActiveSellerListener listener;

	/**
	 * Replaced by the constructor argument; positions passed to the adapter methods index into it.
	 */
	List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();

	public ActiveSellerAdapter(List<ListSellerBean> sellers, Context context,
			ActiveSellerListener listener) {

		this.sellers = sellers;
		this.context = context;
		this.listener = listener;
		this.inflater = LayoutInflater.from(this.context);
		initSelection();
	}

	@SuppressLint("UseSparseArrays")
	private void initSelection() {
		checkedStates = new HashMap<Integer, Boolean>();
		for (int i = 0; i < sellers.size(); i++) {
			checkedStates.put(i, false);
		}
	}

	@Override
	public final int getCount() {
		return sellers.size();
	}

	@Override
	public final Object getItem(int position) {
		return sellers.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The list position also serves as the item id.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Only new rows are inflated and given a holder; recycled rows reuse the holder stored as
		// their tag here.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_active_seller, null);
			holder = new ActiveSellerViewHolder(this, (byte) 0);
			holder.textView = (TextView) convertView.findViewById(R.id.id);
			convertView.setTag(holder);
		} else {
			holder = (ActiveSellerViewHolder) convertView.getTag();
		}
		if (sellers.get(position) != null) {

			holder.textView.setText(sellers.get(position).getSellerName());
			if (checkedStates.get(position)) {
				holder.textView.setBackgroundResource(R.drawable.seller_checked);
				holder.textView
						.setTextColor(context.getResources().getColor(
								R.color.seller_checked_text));
			} else {
				holder.textView.setBackgroundResource(R.drawable.seller_normal);
				holder.textView.setTextColor(context.getResources().getColor(
						R.color.seller_normal_text));
			}

			// sellers without stock or disabled are greyed out and not clickable
			if (sellers.get(position).getRNumber() == 0
					|| sellers.get(position).getIsEnable() == 0) {
				// Applied after the checked or normal style so it overrides both. For example,
				// RNumber 0 with IsEnable 1 still shows as disabled.
				holder.textView.setBackgroundResource(R.drawable.seller_disabled);
				holder.textView.setTextColor(context.getResources().getColor(
						R.color.seller_disabled_text));
				// Clearing the listener matters for recycled rows, which may still carry one from
				// an enabled seller bound earlier.
				holder.textView.setOnClickListener(null);
			} else {
				// A new handler on each bind captures the current position for this row.
				holder.textView.setOnClickListener(new ActiveSellerAdapter$btClick(this, position));
			}

		}
		return convertView;

	}
}
