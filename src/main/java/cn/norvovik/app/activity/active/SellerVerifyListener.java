/*
 * When a store is chosen in the buy dialog, keeps its id as a string in selectedShopId and shows
 * its name and address.
 */
package cn.norvovik.app.activity.active;

import cn.norvovik.app.adapter.ActiveSellerListener;
import cn.norvovik.app.bean.ListSellerBean;

/**
 * 购买对话框里选中门店：记下门店号并显示门店名和地址
 */
class SellerVerifyListener implements ActiveSellerListener {
	final ActivityActiveGoodsDetail activity;

	SellerVerifyListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onSellerSelected(ListSellerBean seller) {
		activity.selectedShopId = String.valueOf(seller.getSellerID());
		activity.sellerTitleView.setText(seller.getSellerName());
		activity.sellerAddressView.setText(seller.getAddress());
	}
}
