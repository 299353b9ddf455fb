/*
 * Leaves the flash-sale queue: clears queueing so ActionLoadThread stops after its current
 * request, asks the server to exit, toasts its message, then reloads the goods detail.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.data.CartManager;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 退出排队，再重新读取商品状态
 */
class AutoRefreshThread extends Thread {
	final ActivityGoodsDetail activity;

	AutoRefreshThread(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.queueing = false;
		ResultStringBean result = new CartManager(activity.context).exitQueue(BaseActivity.userid, activity.goodsNo);
		if (result != null) {
			activity.sendToastMessage(result.getMsg());
		}
		new DataLoadThread(activity).start();
	}
}
