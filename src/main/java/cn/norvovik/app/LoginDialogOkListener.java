/*
 * Closes the coupon login prompt, clears the field so a later tap rebuilds it, and opens
 * ActivityLogin with jumpLink 5 from the activity's context.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class LoginDialogOkListener implements View.OnClickListener {

	final CouponLoginClickListener outer;

	LoginDialogOkListener(CouponLoginClickListener outer) {
		this.outer = outer;
	}

	public final void onClick(View v) {
		outer.activity.loadingDialog.dismiss();
		outer.activity.loadingDialog = null;
		Intent intent = new Intent();
		intent.putExtra("jumpLink", 5);
		ActivityUtil.startActivity(outer.activity.activityContext, ActivityLogin.class,
				intent);
	}
}
