/*
 * Key listener that, on the back key, closes QiangGouList's category popup and restores the
 * shopping-cart view and count.
 */
package cn.norvovik.app;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener3 implements android.view.View.OnKeyListener {
		BackKeyListener3(QiangGouList activity) {
			this.activity = activity;
		}
		public final boolean onKey(View v, int keyCode, KeyEvent event) {
			// Only a non-null popup is required, not a showing one. Returning false leaves the key
			// event unconsumed, so normal back handling still runs.
			if(keyCode == KeyEvent.KEYCODE_BACK && activity.categoryPopup != null)
				{ 
				activity.categoryPopup.dismiss();
				activity.showShoppingcart();
				activity.obtainShoppingcartCount();
				}
			return false;
		}
		final QiangGouList activity;
	}
