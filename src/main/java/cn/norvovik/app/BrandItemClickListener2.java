/*
 * Brand-list click handler that retitles QiangGouList and switches its filter to the chosen brand.
 * It then clears the goods shown and starts a fresh first-page load on a ListLoadThread.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

final class BrandItemClickListener2
       implements android.widget.AdapterView.OnItemClickListener
{
		BrandItemClickListener2(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			activity.titleView.setText(activity.brandList.get(position).getName());
			// brandId takes the row position, not the brand's ID. categoryId and loadedCount are
			// zeroed so that an earlier category choice no longer filters.
			activity.brandId = position;
			activity.categoryId = 0;
			activity.loadedCount = 0;
			QiangGouList.pageIndex = 1;
			// The brand's ID is carried in retryCount, which ListLoadThread passes to getPageList
			// as the argument after loadedCount.
			activity.retryCount = Integer.valueOf(activity.brandList.get(position).getID());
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
