/*
 * Click handler that dismisses its dialog when one is set, then builds an Intent with
 * goodsDetail's order detail id under "id"; goodsDetail must be non-null.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OrderDetailListener implements View.OnClickListener{
	ActivityActiveGoodsDetail detail;
	private Dialog dialog;
	OrderDetailListener(ActivityActiveGoodsDetail detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
		Intent intent = new Intent();
		intent.putExtra("id", detail.goodsDetail.getOrderDetail_ID());
	}
}
