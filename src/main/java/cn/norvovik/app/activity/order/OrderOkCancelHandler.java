/*
 * Handles a failed exchange from SubmitOrderTask. It hides progress, resets goodsParams to empty
 * so the next submit rebuilds it, and toasts the server message, or a no-data text when no reply
 * came.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

/**
 * 兑换失败：提示原因，清空已拼好的商品参数以便重新提交
 */
class OrderOkCancelHandler extends Handler {
	final Activity_Order_ok activity;

	OrderOkCancelHandler(Activity_Order_ok activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		activity.goodsParams = "";
		activity.commonUtil.showToast(activity.stringResult == null ? "没有数据，提交失败。" : activity.stringResult.getMsg());
	}
}
