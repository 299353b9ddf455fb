/*
 * Dismisses the share popup and hides the overlay on any touch while it shows; unlike the back-key
 * path it keeps the reference, and it returns false to pass the touch on.
 */
package cn.norvovik.app.activity.o2o;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击分享弹窗外关闭弹窗
 */
class SellerPopupTouchListener implements View.OnTouchListener {
	final ActivityGoodsDetail activity;

	SellerPopupTouchListener(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.sharePopup != null && activity.sharePopup.isShowing()) {
			activity.sharePopup.dismiss();
			activity.overlayIcon.setVisibility(View.GONE);
		}
		return false;
	}
}
