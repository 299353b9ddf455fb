/*
 * When a dialog is cancelled, cancels it and hides the base activity's shopping-cart mask so the
 * overlay does not outlive it.
 */
package cn.norvovik.app;

import android.content.DialogInterface;

public final class CancelMaskListener implements DialogInterface.OnCancelListener {

	final BaseActivity activity;

	protected CancelMaskListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onCancel(DialogInterface dialog) {
		dialog.cancel();
		activity.hideShoppingcartMask();
	}
}
