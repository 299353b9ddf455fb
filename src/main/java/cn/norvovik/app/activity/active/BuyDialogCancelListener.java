/*
 * Handles cancellation of the buy dialog so that nothing is submitted.
 */
package cn.norvovik.app.activity.active;

import android.content.DialogInterface;

/**
 * 取消购买对话框：不提交
 */
class BuyDialogCancelListener implements DialogInterface.OnCancelListener {
	final ActivityActiveGoodsDetail activity;

	BuyDialogCancelListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// A null buyQuantity is what makes BuyDialogDismissListener return without submitting when
		// the dialog then closes.
		activity.buyQuantity = null;
		activity.hideProg();
	}
}
