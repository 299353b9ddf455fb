/*
 * Caches the source, value and time views of one points row, with its adapter.
 */
package cn.norvovik.adapter;

import android.widget.TextView;

final class PointViewHolder {

	final PointListAdapter adapter;
	TextView sourceText;
	TextView valueText;
	TextView timeText;

	public PointViewHolder(PointListAdapter adapter) {
		this.adapter = adapter;
	}
	
}
