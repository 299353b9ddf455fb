/*
 * Opens a confirmation dialog built by the host ActivityBuyCar's commonUtil. Its left button goes
 * to CancelClickListener and its right button to ConfirmClearClickListener. adapter.context must
 * be an ActivityBuyCar.
 */
package cn.norvovik.adapter;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.app.ActivityBuyCar;
import cn.norvovik.app.R;

final class ClearCartClickListener implements View.OnClickListener {
	ClearCartClickListener(BuyCarAdapter adapter) {
		this.adapter=adapter;
	}
	final BuyCarAdapter adapter;
	public final void onClick(View v) {
		Dialog dialog = ((ActivityBuyCar) adapter.context).commonUtil.createDialog("提示",  "您确定要清空购物车商品吗？", "取消", "确定");

		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(
				new CancelClickListener(adapter, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(
				new ConfirmClearClickListener(adapter, dialog));
		dialog.show();
	}
}
