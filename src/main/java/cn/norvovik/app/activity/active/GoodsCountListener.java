/*
 * Records each goods item's chosen quantity in the activity's goodsCounts map.
 */
package cn.norvovik.app.activity.active;

import cn.norvovik.app.bean.ActiveListGoodsBean;
import cn.norvovik.app.view.NumberChangedListener;

/**
 * 活动商品数量变化：记入 goodsCounts
 */
class GoodsCountListener implements NumberChangedListener {
	final ActivityActiveDetail activity;

	GoodsCountListener(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onNumChanged(Object obj, int num) {
		// The object passed in must be an ActiveListGoodsBean. put replaces any earlier count for
		// the same key.
		activity.goodsCounts.put((ActiveListGoodsBean) obj, num);
	}
}
