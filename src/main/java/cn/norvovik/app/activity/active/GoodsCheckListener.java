/*
 * Tells the user the claim limit is reached, using a fixed toast. The max value passed in is not
 * used.
 */
package cn.norvovik.app.activity.active;

import cn.norvovik.app.view.MaxReachedListener;

/**
 * 活动商品数量已到可领取次数
 */
class GoodsCheckListener implements MaxReachedListener {
	final ActivityActiveDetail activity;

	GoodsCheckListener(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onNumMax(int max) {
		activity.commonUtil.showToast("可领取次数已用完");
	}
}
