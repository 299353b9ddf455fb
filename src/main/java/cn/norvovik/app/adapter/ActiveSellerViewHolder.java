/*
 * Pairs the adapter that made a row with that row's text view; only the adapter is set at
 * construction.
 */
package cn.norvovik.app.adapter;

import android.widget.TextView;

/**
 * ActiveSellerAdapter 一行的门店名
 */
class ActiveSellerViewHolder {
	final ActiveSellerAdapter adapter;
	TextView textView;

	ActiveSellerViewHolder(ActiveSellerAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
