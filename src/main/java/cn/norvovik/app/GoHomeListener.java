/*
 * Opens MainActivity and finishes the coupon screen, so going back from the main screen does not
 * return to it.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class GoHomeListener implements View.OnClickListener {

	final Coupons_Activity activity;

	GoHomeListener(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
