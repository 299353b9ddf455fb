/*
 * Click handler that copies messageEditText's text into remark and shows the loading dialog, then
 * dismisses the given dialog if there is one.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 保存留言并关闭对话框
 */
class RemarkConfirmListener implements View.OnClickListener{
	ActivityActiveGoodsDetail detail;
	private Dialog dialog;
	RemarkConfirmListener(ActivityActiveGoodsDetail detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		detail.remark = detail.messageEditText.getText().toString();
		detail.loadingDialog.show();
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
