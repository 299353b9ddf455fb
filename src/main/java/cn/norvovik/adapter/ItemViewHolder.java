/*
 * Caches the picture, title and subtitle views of one ActiveListAdapter row, together with the
 * adapter that built it.
 */
package cn.norvovik.adapter;

import android.widget.TextView;

import cn.norvovik.view.FitImageView;

public final class ItemViewHolder {

	final ActiveListAdapter adapter;
	FitImageView picture ;
	TextView titleText;
	TextView subText;
	
	
	public ItemViewHolder(ActiveListAdapter adapter) {
		this.adapter = adapter;
	}
	
}
