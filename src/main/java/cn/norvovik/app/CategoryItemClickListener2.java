/*
 * Category-list click handler that retitles QiangGouList and switches its filter to the chosen
 * category. It then clears the goods shown and starts a fresh first-page load on a ListLoadThread.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

final class CategoryItemClickListener2
       implements android.widget.AdapterView.OnItemClickListener
{
		CategoryItemClickListener2(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			activity.titleView.setText(activity.categoryList.get(position).getName());
			// Mirrors the brand handler with the roles swapped: categoryId takes the row position,
			// brandId and retryCount are zeroed, and the category's ID goes into loadedCount for
			// getPageList. Example: row 2 with ID 15 gives loadedCount 15, retryCount 0 and
			// pageIndex 1.
			activity.categoryId = position;
			activity.brandId = 0;
			activity.retryCount = 0;
			QiangGouList.pageIndex = 1;
			activity.loadedCount = Integer.valueOf(activity.categoryList.get(position).getID());
			if (activity.dataList != null) {
				activity.dataList.clear();
				activity.goodsList.clear();
				activity.goodsAdapter.notifyDataSetChanged();
			}
			if (activity.categoryPopup != null && activity.categoryPopup.isShowing()) {
				activity.categoryPopup.dismiss();
				activity.showShoppingcart();
				activity.obtainShoppingcartCount();
			}
			activity.showProg();
			activity.showShoppingcartMask();
			(new ListLoadThread(activity)).start();
		}
		final QiangGouList activity;
	}
