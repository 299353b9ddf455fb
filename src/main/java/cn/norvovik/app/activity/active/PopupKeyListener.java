/*
 * Lets the back key close the share menu when it is open, instead of leaving the page.
 */
package cn.norvovik.app.activity.active;

import android.view.KeyEvent;
import android.view.View;

/**
 * 分享菜单打开时，返回键关闭菜单
 */
class PopupKeyListener implements View.OnKeyListener {
	final ActivityActiveGoodsDetail activity;

	PopupKeyListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && activity.sharePopup != null && activity.sharePopup.isShowing()) {
			activity.sharePopup.dismiss();
			activity.popupArrowView.setVisibility(View.GONE);
			// Setting sharePopup to null makes later checks treat the menu as closed.
			activity.sharePopup = null;
			return true;
		}
		// False lets the back key act normally when no menu is showing.
		return false;
	}
}
