/*
 * Switches the coupon screen to the tapped category: it sets the title and category id, resets the
 * brand filter to 0, empties the loaded lists and reloads.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final Coupons_Activity activity;

	CategoryItemClickListener(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		activity.sortType = "";
		activity.titleTextView.setText(activity.categoryList
				.get(position).getName());
		activity.selectedCategoryId = position;
		activity.selectedBrandId = 0;
		activity.brandId = 0;
		activity.categoryId = Integer.valueOf(activity.categoryList.get(
				position).getID());
		// Clearing the parallel lists with collectList keeps their indexes aligned once the reload
		// adds the first page again.
		if (activity.collectList != null) {
			activity.collectList.clear();
			activity.itemList.clear();
			activity.nameList.clear();
			activity.valueList.clear();
			activity.idList.clear();
			Coupons_Activity.listAdapter.notifyDataSetChanged();
		}
		// An open filter popup is closed and resetFilterState runs before the reload.
		if (activity.filterPopWindow != null
				&& activity.filterPopWindow.isShowing()) {
			activity.filterPopWindow.dismiss();
			Coupons_Activity.resetFilterState(activity);
		}
		activity.progressDialog.show();
		Coupons_Activity.reloadCoupons(activity);
	}
}
