/*
 * Handles a goods page result on the UI thread: clears the loading state, then shows the goods, a
 * network toast, or the server message.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;

/**
 * 商品列表读取完成后刷新分类与列表
 */
class B2CHandlerCallback implements Handler.Callback {
	final ActivityB2C activity;

	B2CHandlerCallback(ActivityB2C activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		// The flag and both list animations are reset before branching so a failed load does not
		// leave the list stuck refreshing or loading more.
		activity.loading = false;
		activity.goodsListView.stopRefresh();
		activity.goodsListView.stopLoadMore();
		if (msg.what == 200 && activity.pageResult.getValue() != null) {
			// Categories are built only while categoryLoaded is false.
			if (!activity.categoryLoaded) {
				activity.updateCategories();
			}
			ActivityB2C.showGoodsList(activity);
		} else if (msg.what == ActivityB2C.NET_ERR) {
			activity.cUtil.showToast("网络不给力，请稍后再试");
		} else {
			activity.cUtil.showToast(activity.pageResult.getMessage());
		}
		return true;
	}
}
