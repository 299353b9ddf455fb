/*
 * Loads the stores for activity.goodsNo and source off the UI thread and reports 1 or 0 to the
 * page handler.
 */
package cn.norvovik.app.activity.active;

import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.ixronix.library.action.ResultListBean;
import cn.norvovik.app.bean.ListSellerBean;

/**
 * 没有带门店列表时按商品号加载门店：1 成功，0 无数据
 */
class SellerLoadThread extends Thread {
	final ActivityOverlay activity;

	SellerLoadThread(ActivityOverlay activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultListBean<ListSellerBean> result = new ActiveGoodsLoader(activity).getSellerList(activity.goodsNo, activity.source);
		// Only a 200 result with a non-empty list counts; null results, other codes and empty
		// lists all send 0.
		if (result != null && result.getCode() == 200 && result.getValue() != null && result.getValue().size() > 0) {
			// sellers is set before the message so the handler finds it filled.
			activity.sellers = result.getValue();
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(0);
		}
	}
}
