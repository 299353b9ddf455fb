/*
 * Caches the icon, title, info and dot views of one member menu row, with its adapter.
 */
package cn.norvovik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MemberViewHolder {

	final MemberMenuAdapter adapter;
	ImageView icon ;
	TextView titleText;
	TextView infoText;
	TextView dotText;
	
	
	public MemberViewHolder(MemberMenuAdapter adapter) {
		this.adapter = adapter;
	}
	
}
