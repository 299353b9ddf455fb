/*
 * Fills the coupon screen's category and brand adapters from the loaded rush-goods data when
 * message 2 arrives, appending to each adapter's current items.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.entity.ListBrandBean;
import cn.norvovik.entity.ListCategoryBean;

import java.util.ArrayList;
import java.util.List;

final class CategoryDataHandler extends Handler {

	final Coupons_Activity activity;

	CategoryDataHandler(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			try {
				System.out.println(activity.rushGoods.getListCategory().size());
				// An empty category or brand list leaves that adapter as it is; the two are
				// checked independently.
				if (activity.rushGoods.getListCategory().size() != 0) {
					List<ListCategoryBean> pList = new ArrayList<ListCategoryBean>();
					for (ListCategoryBean Bean : activity.rushGoods
							.getListCategory()) {
						// categoryList is pointed at the adapter's own item list, so addAll below
						// changes what the adapter shows.
						activity.categoryList = activity.categoryAdapter.getItems();
						pList.add(Bean);
					}
					activity.categoryList.addAll(pList);
					activity.categoryAdapter.notifyDataSetChanged();
				}

				if (activity.rushGoods.getListBrand().size() != 0) {
					List<ListBrandBean> pList = new ArrayList<ListBrandBean>();
					for (ListBrandBean Bean : activity.rushGoods.getListBrand()) {
						activity.brandList = activity.brandAdapter.getItems();
						pList.add(Bean);
					}
					activity.brandList.addAll(pList);
					activity.brandAdapter.notifyDataSetChanged();
				}

			} catch (Exception err) {
				err.printStackTrace();
			}
			// Dismissed after the try block, so the dialog closes even when parsing throws; other
			// message codes leave it open.
			activity.progressDialog.dismiss();
			break;
		}
	}
}
