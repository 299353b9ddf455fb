/*
 * Applies voucher detail results on the main thread after hiding progress. What 1 follows a
 * successful DetailLoadTask: it binds the detail, then starts loading gallery images. What 2
 * reports a failed load, and what 3 shows the outcome of a redemption request.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class DetailHandler extends Handler {
	final ActivityMyVoucherDetail activity;

	DetailHandler(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:// 详情已读取
			activity.bindVoucherData();
			activity.loadGalleryImages();
			break;
		case 2:
			// A null detailResult means the request threw or returned nothing, so a network hint
			// is shown instead of a server message.
			activity.commonUtil.showToast(activity.detailResult == null ? "请检查你的网络" : activity.detailResult.getMessage());
			break;
		case 3:// 核销结果
			if (activity.objMsgResult == null) {
				activity.commonUtil.showToast("请检查你的网络");
			} else if (activity.objMsgResult.getCode() == 200 && activity.objMsgResult.getValue() != null) {
				activity.objMsg = activity.objMsgResult.getValue();
				activity.rlCardInfo.setVisibility(View.VISIBLE);
				activity.ivScan.setVisibility(View.GONE);
				activity.tvCardText1.setText(activity.objMsg.getText1());
				activity.tvCardText2.setText(activity.objMsg.getText2());
				activity.tvCardText3.setText(activity.objMsg.getText3());
				activity.tvCardText4.setText(activity.objMsg.getText4());
				activity.tvCardText5.setText(activity.objMsg.getText5());
				activity.commonUtil.showToast("省券使用成功");
			} else {
				activity.commonUtil.showToast(activity.objMsgResult.getMessage());
			}
			break;
		}
	}
}
