/*
 * Selects the seller at its position when a label in SellerAdapter's grid is tapped, then reports
 * that seller to the adapter's listener.
 */
package cn.norvovik.adapter;

import android.view.View;

import cn.norvovik.app.R;

final class SellerClickListener implements View.OnClickListener {

	public SellerClickListener(SellerAdapter adapter, int count) {
		this.adapter=adapter;
		position = count;
	}
	final SellerAdapter adapter;

	public final void onClick(View v) {

		int id = v.getId();
		// Clears every selection first, so at most one seller ends up selected.
		for (int i = 0; i < adapter.sellers.size(); i++) {
			adapter.selectionMap.put(Integer.valueOf(i), false);
		}

		adapter.notifyDataSetChanged();

		if (id == adapter.holder.label.getId()) {



			// Every listed position was just set to false, so this branch runs for any position
			// still in the list and the tap selects it.
			if (!(adapter.selectionMap.get(position))) {
				adapter.selectionMap.put(Integer.valueOf(position),
						Boolean.valueOf(true));
				adapter.holder.label.setBackgroundResource(R.drawable.recharge_button_back02);
				adapter.holder.label.setTextColor(adapter.context.getResources()
						.getColor(R.color.white));
			} else if (adapter.selectionMap.get(position)) {
				adapter.selectionMap.put(Integer.valueOf(position),
						Boolean.valueOf(false));
				adapter.holder.label.setBackgroundResource(R.drawable.recharge_button_back01);
				adapter.holder.label.setTextColor(adapter.context.getResources()
						.getColor(R.color.norvovik_green));
			}
			// Rebinding makes every visible row's style follow selectionMap.
			adapter.notifyDataSetChanged();
		}

		adapter.listener.onSellerSelected(adapter.sellers.get(position));

	}

	private int position;
}
