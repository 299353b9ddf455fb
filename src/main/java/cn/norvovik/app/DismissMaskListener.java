/*
 * When a dialog is dismissed, dismisses it again and hides the base activity's shopping-cart mask
 * along with it.
 */
package cn.norvovik.app;

import android.content.DialogInterface;

public final class DismissMaskListener implements DialogInterface.OnDismissListener {

	final BaseActivity activity;

	protected DismissMaskListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onDismiss(DialogInterface dialog) {
		dialog.dismiss();
		activity.hideShoppingcartMask();
	}
}
