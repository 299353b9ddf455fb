/*
 * Handles a search result on the UI thread: clears the pending flag, ends the pull-to-refresh,
 * then shows goods, a network toast or the server message.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;

import cn.ixronix.library.util.StringUtil;

/**
 * 搜索结果读取完成后刷新分类与列表
 */
class SearchHandlerCallback implements Handler.Callback {
	final ActivityGoodsSearch search;

	SearchHandlerCallback(ActivityGoodsSearch search) {
		this.search = search;
	}

	@Override
	public boolean handleMessage(Message msg) {
		search.hideProg();
		search.pending = false;
		// The header gets the current update time and the footer is reset on every result, success
		// or not.
		search.pullLayout.completeRefresh(StringUtil.getUpdateTime());
		search.pullLayout.resetFooter();
		if (msg.what == 200 && search.result.getValue() != null) {
			// Categories are loaded only while hasCategories is false.
			if (!search.hasCategories) {
				search.loadCategories();
			}
			ActivityGoodsSearch.showGoodsList(search);
		} else if (msg.what == ActivityGoodsSearch.NET_ERR) {
			search.cUtil.showToast("网络不给力，请稍后再试");
		} else {
			search.cUtil.showToast(search.result.getMessage());
		}
		return true;
	}
}
