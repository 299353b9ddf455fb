/*
 * Receives the seller whose label SellerClickListener handled.
 */
package cn.norvovik.adapter;

import cn.norvovik.entity.ListSellerBean;

public interface OnSellerSelectedListener {

	void onSellerSelected(ListSellerBean sellerItem);
}
