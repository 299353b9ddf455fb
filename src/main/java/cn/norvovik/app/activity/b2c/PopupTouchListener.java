/*
 * Closes the top-right menu when the page is touched while it is open, then lets the touch
 * continue.
 */
package cn.norvovik.app.activity.b2c;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击菜单外关闭右上角菜单
 */
class PopupTouchListener implements View.OnTouchListener {
	final ActivityAddressSelect activity;

	PopupTouchListener(ActivityAddressSelect activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
			ActivityAddressSelect.clearPopupWindow(activity);
		}
		// False leaves the touch to the view's normal handling.
		return false;
	}
}
