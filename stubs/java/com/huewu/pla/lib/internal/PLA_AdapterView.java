package com.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Stand-in for the PLA (Pinterest-like) library's adapter view, the base of the coupon waterfall
 * list me.maxwin.view.XListView. It is built on Android's ListView, so the cards stand in one
 * column; its item-click listener gets this view, the item's view and position (header rows
 * counted) and id.
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ListView {
	public interface OnItemClickListener {
		void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
	}

	public PLA_AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(final OnItemClickListener listener) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onItemClick(PLA_AdapterView.this, view, position, id);
			}
		});
	}
}
