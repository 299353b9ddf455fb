/*
 * While the store popup shows, a back key-down only closes it, nulls the reference and hides the
 * overlay; returning true consumes the key so the screen stays open.
 */
package cn.norvovik.app.activity.o2o;

import android.view.KeyEvent;
import android.view.View;

/**
 * 门店弹窗显示时，返回键只关闭弹窗
 */
class DialogCallbackHolder implements View.OnKeyListener {
	final ActivityGoodsDetail activity;

	DialogCallbackHolder(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.sellerPopup != null && activity.sellerPopup.isShowing()) {
			activity.sellerPopup.dismiss();
			activity.sellerPopup = null;
			activity.overlayIcon.setVisibility(View.GONE);
			return true;
		}
		return false;
	}
}
