package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框并重新显示购买对话框
 */
class ShowBuyDialogListener implements View.OnClickListener{
	/**
	 * Set by the constructor; dialog is dismissed only when there is one.
	 */
	ActivityActiveGoodsDetail detail;
	private Dialog dialog;
	ShowBuyDialogListener(ActivityActiveGoodsDetail detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
		//直接弹出对话框
		detail.showBuyDialog();
	}
}
