/*
 * Caches the views of one cart goods row, so getChildView looks them up once per inflated view and
 * reuses them through the view's tag.
 */
package cn.norvovik.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ChildHolder {
	RelativeLayout rootLayout;
	CheckBox checkBox;
	TextView timeoutText;
	ImageView image;
	TextView typeText;
	TextView timeText;
	TextView titleText;
	TextView priceText;
	TextView countText;

	ChildHolder(BuyCarAdapter adapter){
		this.adapter=adapter;
	}
	final BuyCarAdapter adapter;
}
