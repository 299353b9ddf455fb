/*
 * Caches the views of one cart header row. getGroupView stores it as the view's tag and reuses it
 * when the view is recycled.
 */
package cn.norvovik.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GroupHolder {
	RelativeLayout rootLayout;
	CheckBox selectAllBox;
	TextView sellerText;
	TextView totalText;
	TextView priceText;
	TextView unitText;
	TextView expiredText;
	TextView cleanText;

	GroupHolder(BuyCarAdapter adapter){
		this.adapter=adapter;
	}
	final BuyCarAdapter adapter;
}
