/*
 * Caches the views of one goods row. They are looked up once when GoodsListAdapter inflates the
 * row and are reused through the row's tag on later binds.
 */
package cn.norvovik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GoodsViewHolder {
	final GoodsListAdapter adapter;
	ImageView picture ;
	TextView titleText;
	TextView priceText;
	TextView brandText;
	TextView statusText;
	TextView distanceText;
	TextView originalPriceText;
	ImageView memberIcon;
	ImageView mapIcon;

	public GoodsViewHolder(GoodsListAdapter adapter) {
		this.adapter = adapter;
	}
}
