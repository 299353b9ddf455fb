/*
 * Applies the loaded goods detail on the handler's thread. It unpacks activity, seller and share
 * info plus the seller list, then refreshes the screen and loads the pictures.
 */
package cn.norvovik.app.activity.active;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.bean.ListSellerBean;

import java.util.ArrayList;

/**
 * 活动商品详情加载结果：1 显示详情并加载图片，0 无数据，2 显示服务器消息
 */
class GoodsDetailHandler extends Handler {
	final ActivityActiveGoodsDetail activity;

	GoodsDetailHandler(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			activity.goodsDetail = activity.goodsDetailResult.getValue();
			activity.activeInfo = activity.goodsDetail.getObjActivity();
			activity.sellerInfo = activity.goodsDetail.getSellerObj();
			activity.shareInfo = activity.goodsDetail.getObjShare();
			// A null seller list becomes an empty list, so later code can iterate it without a
			// null check.
			activity.selectedSellers = activity.goodsDetail.getListSeller() == null ? new ArrayList<ListSellerBean>()
					: activity.goodsDetail.getListSeller();
			// The refresh and picture load run only after every field above is set, because both
			// read those fields.
			activity.updateGoodsInfo();
			activity.loadGoodsPictures();
			break;
		case 0:
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			activity.commonUtil.showToast(activity.goodsDetailResult.getMessage());
			break;
		}
	}
}
