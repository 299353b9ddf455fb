/*
 * Popup-dismiss listener that closes the category popup and shows the shopping cart again.
 */
package cn.norvovik.app;

import android.widget.PopupWindow;

final class ShoppingcartDismissListener2 implements
		PopupWindow.OnDismissListener {
		ShoppingcartDismissListener2(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onDismiss() {
			activity.categoryPopup.dismiss();
			activity.showShoppingcart();
		}
		final QiangGouList activity;
	}
