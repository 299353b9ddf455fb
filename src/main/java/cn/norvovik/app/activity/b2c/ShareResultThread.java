/*
 * Reports one share to the server off the UI thread using the goods detail's share type and value
 * and the channel used, then passes the reply or a network message to sendShareMessage.
 */
package cn.norvovik.app.activity.b2c;

import cn.norvovik.app.base.BaseActivity;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 记录一次分享
 */
class ShareResultThread extends Thread {
	final ActivityGoodsSqDetail activity;

	ShareResultThread(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// goodsDetail and its share object must already be loaded.
		ResultStringBean result = activity.dataManager.shareRecord(BaseActivity.userid,
				activity.goodsDetail.getObjShare().getObjType(), activity.goodsDetail.getObjShare().getObjVal(),
				activity.shareChannel);
		activity.sendShareMessage(result == null ? "网络不给力，请稍后再试" : result.getMsg());
	}
}
