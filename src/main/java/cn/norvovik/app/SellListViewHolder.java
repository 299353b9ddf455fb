/*
 * Caches the five child views of one seller row, filled by SellListAdapter.getView on first
 * inflation and reused through the row's tag.
 */
package cn.norvovik.app;

import android.widget.ImageView;
import android.widget.TextView;


public final class SellListViewHolder
{
	final SellListAdapter adapter;
	TextView nameView;
	ImageView mapIcon;
	TextView addressView;
	TextView openTimeView;
	TextView distanceView;
	
	public SellListViewHolder(SellListAdapter sellListAdapter)
	{  
		adapter = sellListAdapter;
	}
}
