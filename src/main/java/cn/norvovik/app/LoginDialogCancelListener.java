/*
 * Closes the coupon login prompt and clears the field, so the next login tap builds a fresh
 * dialog.
 */
package cn.norvovik.app;

import android.view.View;

final class LoginDialogCancelListener implements View.OnClickListener {

	final CouponLoginClickListener outer;

	LoginDialogCancelListener(CouponLoginClickListener outer) {
		this.outer = outer;
	}

	public final void onClick(View v) {
		outer.activity.loadingDialog.dismiss();
		outer.activity.loadingDialog = null;
	}
}
