/*
 * Shows the exchange outcome. After a success it reloads the goods detail.
 */
package cn.norvovik.app.activity.active;

import android.os.Handler;
import android.os.Message;

/**
 * 兑换结果：1 成功后重新加载详情，其他显示消息
 */
class BuyHandler extends Handler {
	final ActivityActiveGoodsDetail activity;

	BuyHandler(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		// String.valueOf turns a null message object into the text "null".
		activity.commonUtil.showToast(String.valueOf(msg.obj));
		if (msg.what == 1) {
			// Progress is shown again because GoodsDetailThread loads in the background and
			// GoodsDetailHandler hides it.
			activity.showProg();
			new GoodsDetailThread(activity).start();
		}
	}
}
