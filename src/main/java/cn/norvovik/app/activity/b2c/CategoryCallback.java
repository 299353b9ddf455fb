/*
 * When a category is picked on the bar, stores it, goes back to the first page and starts a fresh
 * goods request.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.adapter.CategoryAdapter;
import cn.norvovik.app.bean.ListCategory;

/**
 * 分类条选择：按所选分类从第一页重新读取
 */
class CategoryCallback implements CategoryAdapter.CategoryListener {
	final ActivityB2C activity;

	CategoryCallback(ActivityB2C activity) {
		this.activity = activity;
	}

	@Override
	public void onCategorySelected(int type, String id, ListCategory category) {
		activity.categoryId = id;
		activity.selectedCategory = category;
		activity.showProg();
		ActivityB2C.resetPageNo(activity);
		// Clearing requestedPages drops what was recorded for the previous category before the new
		// request.
		activity.requestedPages.clear();
		new ThreadRequest(activity, (byte) 0).start();
	}
}
