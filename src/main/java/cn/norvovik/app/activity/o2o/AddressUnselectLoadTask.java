/*
 * Closes the store popup on any touch while it shows, nulls the reference and hides the overlay;
 * returning false passes the touch on to other handlers.
 */
package cn.norvovik.app.activity.o2o;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击门店弹窗外关闭弹窗
 */
class AddressUnselectLoadTask implements View.OnTouchListener {
	final ActivityGoodsDetail activity;

	AddressUnselectLoadTask(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.sellerPopup != null && activity.sellerPopup.isShowing()) {
			activity.sellerPopup.dismiss();
			activity.sellerPopup = null;
			activity.overlayIcon.setVisibility(View.GONE);
		}
		return false;
	}
}
