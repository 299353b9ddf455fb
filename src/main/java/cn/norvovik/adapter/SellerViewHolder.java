/*
 * Caches the name, address, opening time, distance and map icon views of one seller row, with its
 * adapter.
 */
package cn.norvovik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class SellerViewHolder {

	final SellerListAdapter adapter;
	TextView nameText;
	TextView addressText;
	TextView openTimeText;
	TextView distanceText;
	ImageView mapIcon;

	
	
	public SellerViewHolder(SellerListAdapter adapter) {
		this.adapter = adapter;
	}
	
}
