/*
 * Click listener that switches between the category popup and the shopping cart.
 */
package cn.norvovik.app;

import android.view.View;

final class ShoppingcartToggleListener implements android.view.View.OnClickListener {
		ShoppingcartToggleListener(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onClick(View v) {
			// The choice depends on categoryPopup being null, not on whether it is currently
			// showing.
			if(activity.categoryPopup != null) {
				activity.categoryPopup.dismiss();
				activity.showShoppingcart();
			}
			else {
				activity.showCategoryPopup();
			}
		}
		final QiangGouList activity;
	}
