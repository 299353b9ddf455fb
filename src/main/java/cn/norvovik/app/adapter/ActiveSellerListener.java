/*
 * Callback contract through which a store list reports the store the user picked.
 */
package cn.norvovik.app.adapter;

import cn.norvovik.app.bean.ListSellerBean;

/**
 * ActiveSellerAdapter 选中门店的回调
 */
public interface ActiveSellerListener {
	void onSellerSelected(ListSellerBean seller);
}
