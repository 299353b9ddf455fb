/*
 * Copies messageEditText's text into remark and shows the loading dialog, then dismisses the
 * dialog without a null check, so it needs one.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 监听记录留言事件
 */
class RemarkSaveListener implements View.OnClickListener{
	ActivityActiveGoodsDetail detail;
	private Dialog dialog;
	RemarkSaveListener(ActivityActiveGoodsDetail detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		detail.remark = detail.messageEditText.getText().toString();
		detail.loadingDialog.show();
		dialog.dismiss();
	}
}
