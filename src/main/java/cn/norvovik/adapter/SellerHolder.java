/*
 * Caches the label of one seller grid cell; SellerAdapter stores it as the view's tag.
 */
package cn.norvovik.adapter;

import android.widget.TextView;

final class SellerHolder {
	TextView label;//按钮

	private SellerHolder(SellerAdapter adapter) {
		this.adapter=adapter;
	}

	SellerHolder(SellerAdapter adapter, byte unused) {
		this(adapter);
	}
	final SellerAdapter adapter;

}
