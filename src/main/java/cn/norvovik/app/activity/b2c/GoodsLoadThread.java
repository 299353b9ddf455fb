/*
 * Runs one search request off the UI thread with the page's current keyword, categories, tags and
 * sort, and sends the result code or NET_ERR to the handler.
 */
package cn.norvovik.app.activity.b2c;

/**
 * 按关键字、分类与排序读取商品
 */
class GoodsLoadThread extends Thread {
	final ActivityGoodsSearch search;

	GoodsLoadThread(ActivityGoodsSearch search, byte b) {
		this.search = search;
	}

	@Override
	public void run() {
		// pending is set here and cleared by SearchHandlerCallback when the result arrives.
		search.pending = true;
		// searchMode 1 sends an empty keyword.
		search.result = search.cartManager.getB2CGoods(ActivityB2C.communityId, search.pageNo,
				search.categoryIdText, search.categoryId, search.searchMode == 1 ? "" : search.keyword,
				search.tags, search.sortField, search.sortDirection);
		search.handler.sendEmptyMessage(search.result == null ? ActivityGoodsSearch.NET_ERR
				: search.result.getCode());
	}
}
