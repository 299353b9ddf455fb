/*
 * Switches the coupon screen to the tapped brand: it sets the title and brand id, resets the
 * category filter to 0, empties the loaded lists and reloads.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

final class BrandItemClickListener implements AdapterView.OnItemClickListener {

	final Coupons_Activity activity;

	BrandItemClickListener(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		activity.sortType = "";
		activity.titleTextView.setText(activity.brandList
				.get(position).getName());
		activity.selectedBrandId = position;
		activity.selectedCategoryId = 0;
		activity.categoryId = 0;
		activity.brandId = Integer.valueOf(activity.brandList.get(position)
				.getID());
		// The parallel lists are cleared together with collectList so a reload starts from an
		// empty grid and their indexes stay aligned.
		if (activity.collectList != null) {
			activity.collectList.clear();
			activity.itemList.clear();
			activity.nameList.clear();
			activity.valueList.clear();
			activity.idList.clear();
			Coupons_Activity.listAdapter.notifyDataSetChanged();
		}
		if (activity.filterPopWindow != null
				&& activity.filterPopWindow.isShowing()) {
			activity.filterPopWindow.dismiss();
			Coupons_Activity.resetFilterState(activity);
		}
		// Progress shows before the reload starts.
		activity.progressDialog.show();
		Coupons_Activity.reloadCoupons(activity);
	}
}
