/*
 * Runs on the UI thread after DataLoadThread stores goodsDetail: fills the title, prices, sales,
 * validity, shop, HTML description and rules, notice and action button, then hides the overlay.
 */
package cn.norvovik.app.activity.o2o;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

/**
 * 在界面上显示商品详情与按钮状态，并开始读取图片
 */
class PicLoadThread implements Runnable {
	final ActivityGoodsDetail activity;

	PicLoadThread(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.hideProg();
		activity.titleText.setText(activity.goodsDetail.getPName());
		activity.originalPriceText.setText("￥" + activity.goodsDetail.getRPrice());
		activity.salePriceText.setText("￥" + activity.goodsDetail.getDPrice());
		activity.soldCountText.setText(activity.goodsDetail.getReserveInfo());
		activity.validityText.setText(activity.goodsDetail.getExpDate());
		activity.shopNameText.setText(activity.goodsDetail.getSellerBrand_Name());
		activity.detailText.setText(Html.fromHtml(activity.goodsDetail.getDescriptionApp()));
		activity.ruleText.setText(Html.fromHtml(activity.goodsDetail.getClauseApp()));
		activity.noticeText.setText(activity.goodsDetail.getNoticeText());
		activity.actionButton.setText(activity.goodsDetail.getButtonName());
		// The button color arrives from the server as a string; Color.parseColor throws
		// IllegalArgumentException for a value it cannot parse.
		activity.actionButton.setBackgroundColor(Color.parseColor(activity.goodsDetail.getButtonColor()));
		activity.overlayIcon.setVisibility(View.GONE);
		// firstLoad limits picture loading to the first detail load; later reloads refresh the
		// text and button but leave the gallery as it is.
		if (activity.firstLoad) {
			activity.firstLoad = false;
			activity.loadPictures(activity.goodsDetail.getPic_list());
		}
	}
}
