/*
 * On any touch, closes an open filter popup and resets its state.
 */
package cn.norvovik.app;

import android.view.MotionEvent;
import android.view.View;

final class TouchDismissListener2 implements View.OnTouchListener {

	final Coupons_Activity activity;

	TouchDismissListener2(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent motionEvent) {
		if (activity.filterPopWindow != null
				&& activity.filterPopWindow.isShowing()) {
			activity.filterPopWindow.dismiss();
			Coupons_Activity.resetFilterState(activity);
		}
		// false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}
}
