/*
 * Store grid click: makes the tapped store the seller used for ordering, copies its name, address,
 * hours and distance into the detail views, and marks it in the adapter.
 */
package cn.norvovik.app.activity.o2o;

import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.app.bean.ListSellerBean;

/**
 * 门店格子中选择门店：显示该门店的信息
 */
class AddressUnselectHandler implements AdapterView.OnItemClickListener {
	final ActivityGoodsDetail activity;

	AddressUnselectHandler(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListSellerBean seller = activity.sellerAdapter.getList().get(position);
		// The seller id is kept as a string because ActionLoadThread passes selectedSeller
		// straight to postOrder.
		activity.selectedSeller = String.valueOf(seller.getSellerID());
		activity.sellerNameView.setText(seller.getSellerName());
		activity.sellerAddressView.setText(seller.getAddress());
		activity.sellerPhoneView.setText(seller.getOpeningTime());
		activity.sellerDistanceView.setText(seller.getDistance());
		// notifyDataSetChanged redraws the grid so the selection mark moves to the tapped store.
		activity.sellerAdapter.setSelected(position);
		activity.sellerAdapter.notifyDataSetChanged();
	}
}
