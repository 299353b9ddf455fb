/*
 * Click handler that clears the detail screen's remark and shows its loading dialog, then
 * dismisses the given dialog if there is one.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

/**
 * 监听想要购买但是清空留言事件
 */
class ClearRemarkListener implements View.OnClickListener{
	ActivityActiveGoodsDetail detail;
	private Dialog dialog;
	ClearRemarkListener(ActivityActiveGoodsDetail detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		detail.remark = "";
		detail.loadingDialog.show();
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
