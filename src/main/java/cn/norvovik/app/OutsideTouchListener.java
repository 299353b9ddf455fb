/*
 * Touch listener that closes QiangGouList's category popup when it is showing and restores the
 * shopping-cart view and count.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener
       implements android.view.View.OnTouchListener
{
		OutsideTouchListener(QiangGouList activity) {
			this.activity = activity;
		}
		public final boolean onTouch(View v, MotionEvent event) {
			if (activity.categoryPopup != null && activity.categoryPopup.isShowing()) {
				activity.categoryPopup.dismiss();
				activity.showShoppingcart();
				activity.obtainShoppingcartCount();
			}
			// Returning false leaves the touch unconsumed, so the touched view still handles it.
			return false;
		}
		final QiangGouList activity;
	}
