/*
 * Fetches the goods detail for goodsNo in the background; a 200 reply with a value is stored in
 * goodsDetail, anything else becomes dialog code 0 with a message.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.GoodsDetailBean;
import cn.norvovik.app.data.CartManager;
import cn.ixronix.library.action.ResultBean;

/**
 * 读取到店兑换商品详情（含当前会员的购买状态）
 */
class DataLoadThread extends Thread {
	final ActivityGoodsDetail activity;

	DataLoadThread(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultBean<GoodsDetailBean> result = new CartManager(activity.context).getGoodsDetail(BaseActivity.userid,
				activity.goodsNo);
		if (result != null && result.getCode() == 200 && result.getValue() != null) {
			activity.goodsDetail = result.getValue();
			// goodsDetail is assigned before both posts, and the two runnables run on the UI
			// thread in posting order.
			activity.uiHandler.post(activity.picRunnable);
			activity.uiHandler.post(activity.sellerRunnable);
		} else {
			activity.sendDialogMessage(0, result == null ? "网络不给力，请稍后再试" : result.getMessage());
		}
	}
}
