/*
 * Records a completed share in the background with the goods' share object type and value and
 * shareType, then toasts the server message, or a network hint when no reply arrives.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.data.CartManager;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 记录一次分享
 */
class ShareCompleteThread extends Thread {
	final ActivityGoodsDetail activity;

	ShareCompleteThread(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultStringBean result = new CartManager(activity.context).shareRecord(BaseActivity.userid,
				activity.goodsDetail.getObjShare().getObjType(), activity.goodsDetail.getObjShare().getObjVal(),
				activity.shareType);
		activity.sendToastMessage(result == null ? "网络不给力，请稍后再试" : result.getMsg());
	}
}
