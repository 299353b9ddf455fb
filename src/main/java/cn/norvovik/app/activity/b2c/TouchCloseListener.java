/*
 * Closes the category popup when its blank area is touched, and returns false so the touch still
 * reaches the view.
 */
package cn.norvovik.app.activity.b2c;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击分类弹窗的空白处关闭弹窗
 */
class TouchCloseListener implements View.OnTouchListener {
	final ActivityGoodsSearch search;

	TouchCloseListener(ActivityGoodsSearch search) {
		this.search = search;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (search.categoryPopup != null && search.categoryPopup.isShowing()) {
			search.categoryPopup.dismiss();
		}
		return false;
	}
}
