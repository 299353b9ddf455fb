/*
 * A touch while the popup is showing dismisses it and calls clearPopupWindow. Returning false lets
 * the touched view still handle the event.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点弹出菜单以外关闭菜单
 */
final class PopupTouchListener2 implements View.OnTouchListener {
	final ActivityMyVoucherDetail activity;

	PopupTouchListener2(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
			activity.clearPopupWindow();
		}
		return false;
	}
}
