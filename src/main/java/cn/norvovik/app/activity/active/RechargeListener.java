package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.app.activity.membercenter.ActivityMyPointsRecharge;

/**
 * 余额不足对话框-监听充值事件
 */
class RechargeListener implements View.OnClickListener{
	/**
	 * Clears the remark, then opens the points recharge screen before dismissing; detail and
	 * dialog come from the constructor.
	 */
	ActivityActiveGoodsDetail detail;
	private Dialog dialog;
	RechargeListener(ActivityActiveGoodsDetail detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		detail.remark = "";
		//跳到充值页面
		detail.commonUtil.openActivity(ActivityMyPointsRecharge.class);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
