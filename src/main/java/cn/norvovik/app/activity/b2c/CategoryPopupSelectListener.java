/*
 * When a category is picked in the search popup, stores it and its ID as categoryIdText, closes
 * the popup and reloads the results through onRefresh.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.adapter.CategoryListAdapter;
import cn.norvovik.app.bean.ListCategory;

/**
 * 分类弹窗中选择分类：关闭弹窗并从第一页重新搜索
 */
class CategoryPopupSelectListener implements CategoryListAdapter.CategoryListener {
	final ActivityGoodsSearch search;

	CategoryPopupSelectListener(ActivityGoodsSearch search) {
		this.search = search;
	}

	@Override
	public void onCategorySelected(ListCategory category) {
		search.selectedCategory = category;
		search.categoryIdText = category.getID();
		// The popup may already be null; then only the search is rerun.
		if (search.categoryPopup != null) {
			search.categoryPopup.dismiss();
		}
		search.showProg();
		search.onRefresh();
	}
}
