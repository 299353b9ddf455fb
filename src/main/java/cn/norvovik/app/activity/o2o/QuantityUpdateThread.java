/*
 * Recomputes the total as quantity times the sale price and posts the formatted text to the UI
 * thread; quantity 3 at price "12.5" gives 37.5 before formatFloat.
 */
package cn.norvovik.app.activity.o2o;

import cn.ixronix.library.util.StringUtil;

/**
 * 数量改变后重算应付金额
 */
class QuantityUpdateThread extends Thread {
	final ActivityGoodsDetail activity;

	QuantityUpdateThread(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final float total = activity.quantity * Float.parseFloat(activity.goodsDetail.getDPrice());
		activity.uiHandler.post(new Runnable() {
			@Override
			public void run() {
				activity.totalText.setText("￥" + StringUtil.formatFloat(total));
			}
		});
	}
}
