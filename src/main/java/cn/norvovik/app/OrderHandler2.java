/*
 * Applies order load and cancel results on the main thread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.util.StringUtil;

final class OrderHandler2 extends Handler {
	final ActivityOrder activity;

	OrderHandler2(ActivityOrder activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		switch (paramMessage.what) {
		case 1:
			activity.hideProg();
			// A load with no value is re-sent as 2, which shows orderResult's message.
			if (activity.orderResult.getValue() == null) {
				sendEmptyMessage(2);
				break;
			}
			activity.order = activity.orderResult.getValue();
			if (activity.orderResult != null) {
				ActivityOrder.showOrder(activity);
				// payOrderNo is set only when the order number is non-blank and RTime is positive.
				if (!StringUtil.isBlank(activity.order.getOrderNo())
						&& activity.order.getRTime() > 0) {
					activity.payOrderNo = activity.order.getOrderNo();
				}
			} else {
				sendEmptyMessage(2);
			}
			break;
		// Code 10 means the cancellation succeeded, so the screen closes.
		case 10:
			activity.hideProg();
			activity.finish();
			break;

		case 0:
			activity.hideProg();
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			activity.hideProg();
			activity.commonUtil.showToast(activity.orderResult.getMessage());
			break;
		// Code 3 shows the cancel request's failure message.
		case 3:
			activity.hideProg();
			activity.commonUtil.showToast(activity.cancelResult.getMessage());
			break;
		}
	}
}
