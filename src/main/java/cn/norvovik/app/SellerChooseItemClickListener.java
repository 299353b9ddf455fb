/*
 * On tap, sends the chosen seller to Overlay as a one-item list in the intent extras.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.norvovik.entity.ListSellerBean;

import java.util.ArrayList;

final class SellerChooseItemClickListener implements OnItemClickListener {
	final ActivitySellerChoose activity;

	SellerChooseItemClickListener(ActivitySellerChoose activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A new list each time means Overlay receives only the tapped seller, never earlier picks.
		activity.filteredSellers = new ArrayList<ListSellerBean>();
		activity.selectedSeller = activity.sellers.get(position);
		activity.filteredSellers
				.add(activity.selectedSeller);
		Intent nextIntent = new Intent();
		nextIntent.setClass(activity.context, Overlay.class);
		Bundle sellerBundle = new Bundle();
		// The list is stored under key "list" as a Parcelable array list.
		sellerBundle.putParcelableArrayList("list",
				(ArrayList<? extends Parcelable>)activity.filteredSellers);
		nextIntent.putExtras(sellerBundle);
		// The activity is started through the stored context rather than the picker itself.
		activity.context.startActivity(nextIntent);
	}
}
