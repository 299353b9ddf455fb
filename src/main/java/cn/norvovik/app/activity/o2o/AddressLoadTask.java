/*
 * Posted to the UI thread once goodsDetail is loaded: refills selectedSellers from the seller list
 * and fills the shop fields from the primary seller object.
 */
package cn.norvovik.app.activity.o2o;

/**
 * 显示适用门店（第一家门店的信息与门店列表）
 */
class AddressLoadTask implements Runnable {
	final ActivityGoodsDetail activity;

	AddressLoadTask(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Clearing first keeps a reload from duplicating sellers; a null list leaves the
		// collection empty.
		activity.selectedSellers.clear();
		if (activity.goodsDetail.getSellr_list() != null) {
			activity.selectedSellers.addAll(activity.goodsDetail.getSellr_list());
		}
		if (activity.goodsDetail.getSellobject() != null) {
			activity.sellerNameText.setText(activity.goodsDetail.getSellobject().getSellerName());
			activity.sellerAddressText.setText(activity.goodsDetail.getSellobject().getAddress());
			activity.sellerPhoneText.setText(activity.goodsDetail.getSellobject().getOpeningTime());
			activity.sellerDistanceText.setText(activity.goodsDetail.getSellobject().getDistance());
		}
		// The seller count is written even when there is no primary seller object.
		activity.shopAddressText.setText(activity.goodsDetail.getSellerCount());
	}
}
