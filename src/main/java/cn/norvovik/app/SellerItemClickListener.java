/*
 * Handles a tap on the store list. The popup's store labels are shown and filled from the tapped
 * entry of getSellr_list. That entry's goods number is stored in text for ordering, and the
 * adapter marks the position as selected.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * 售卖门店列表
 * 
 */
final class SellerItemClickListener implements AdapterView.OnItemClickListener
{
	final Goods_Detail	goodsDetail;

	SellerItemClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

		goodsDetail.storeNameView.setVisibility(View.VISIBLE);
		goodsDetail.popupStoreLabel.setVisibility(View.VISIBLE);
		goodsDetail.popupAddressTextView.setVisibility(View.VISIBLE);
		goodsDetail.popupStoreTextView.setVisibility(View.VISIBLE);
		// position indexes getSellr_list directly, so the adapter's rows must follow that list's
		// order.
		goodsDetail.popupStoreTextView.setText(goodsDetail.goodsDetail.getSellr_list().get(position).getSellerName());
		goodsDetail.popupAddressTextView.setText(goodsDetail.goodsDetail.getSellr_list().get(position).getAddress());

		goodsDetail.text = goodsDetail.goodsDetail.getSellr_list().get(position).getGoodsNo();
		System.out.println("sendorder_goodsno=" + goodsDetail.text);
		// notifyDataSetChanged redraws the rows so the selection mark moves to the new store.
		goodsDetail.sellerAdapter.setSelectedPosition(position);
		goodsDetail.sellerAdapter.notifyDataSetChanged();

	}
}
