/*
 * Caches the title, info, date and review views of one notice row, with its adapter.
 */
package cn.norvovik.adapter;

import android.widget.TextView;

final class NoticeViewHolder {

	final NoticeAdapter adapter;
	TextView titleText;
	TextView infoText;
	TextView dateText;
	TextView reviewText;

	public NoticeViewHolder(NoticeAdapter adapter) {
		this.adapter = adapter;
	}
	
}
