/*
 * Shows the loaded goods detail on the UI thread: on failure it toasts and stops, otherwise it
 * fills the text views, caps the quantity picker at the stock number, copies that stock into the
 * cart entry and starts loading pictures.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

/**
 * 显示商品详情，读取图片，按库存限定可选数量
 */
class LoadHandler extends Handler {
	final ActivityGoodsSqDetail activity;

	LoadHandler(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed first so it closes on failure too.
		activity.loadingDialog.dismiss();
		// LoadDetailThread sends NET_ERR when detailResult is null, so the server message is read
		// only when a result exists.
		if (msg.what != 200 || activity.detailResult.getValue() == null) {
			activity.sendToastMessage(1, msg.what == ActivityGoodsSqDetail.NET_ERR ? "网络不给力，请稍后再试"
					: activity.detailResult.getMessage());
			return;
		}
		activity.goodsDetail = activity.detailResult.getValue();
		activity.tvGoodsName.setText(activity.goodsDetail.getPName());
		activity.tvPrice.setText("￥" + activity.goodsDetail.getDPrice());
		activity.tvMarketPrice.setText("￥" + activity.goodsDetail.getRPrice());
		activity.tvSales.setText(activity.goodsDetail.getSNumber_Show());
		activity.tvBrand.setText(activity.goodsDetail.getSellerBrand_Name());
		activity.tvShopName.setText(activity.goodsDetail.getSellerBrand_Name());
		activity.tvInfo1.setText(activity.goodsDetail.getStandard());
		// Description and terms arrive as HTML and are rendered with Html.fromHtml.
		activity.tvInfo3.setText(Html.fromHtml(activity.goodsDetail.getDescriptionApp()));
		activity.tvInfo4.setText(Html.fromHtml(activity.goodsDetail.getClauseApp()));
		// A stock of 5 lets the picker go up to 5.
		activity.numberPicker.setMax(activity.goodsDetail.getRNumber());
		if (activity.cartGoods != null) {
			// The cart entry's stock is updated so the cart view, refreshed next, uses the current
			// number.
			activity.cartGoods.getBean().setRNumber(activity.goodsDetail.getRNumber());
		}
		activity.refreshCartView();
		activity.loadGoodsPics(activity.goodsDetail.getListGoodsPic());
	}
}
