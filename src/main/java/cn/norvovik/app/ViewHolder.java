/*
 * Per-row cache of the child views that ProductAdapter fills, so a recycled row is bound without
 * repeated findViewById lookups. It also keeps a reference to the adapter that created it.
 */
package cn.norvovik.app;

import android.widget.ImageView;
import android.widget.TextView;

//优化对List的加载

public final class ViewHolder {

	TextView title;
	TextView subTitle;
	ImageView picture;
	ImageView topLine;
	TextView price;
	TextView originalPrice;
	TextView distance;
	TextView brand;
    ImageView memberIcon;
	TextView typeTag;
	ImageView mapIcon;
	
	public ViewHolder(ProductAdapter productAdapter) {
		adapter = productAdapter;
	}

	final ProductAdapter adapter;
}
