/*
 * While the share popup shows, a back key-down closes it, clears the reference and hides the
 * overlay, consuming the key; otherwise returns false so back works normally.
 */
package cn.norvovik.app.activity.o2o;

import android.view.KeyEvent;
import android.view.View;

/**
 * 分享弹窗显示时，返回键只关闭弹窗
 */
class PopupKeyListener implements View.OnKeyListener {
	final ActivityGoodsDetail activity;

	PopupKeyListener(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.sharePopup != null && activity.sharePopup.isShowing()) {
			activity.sharePopup.dismiss();
			activity.sharePopup = null;
			activity.overlayIcon.setVisibility(View.GONE);
			return true;
		}
		return false;
	}
}
