/*
 * Handles the QQ share result: completion starts ShareRecordThread to record the share, an error
 * shows a toast and cancel does nothing.
 */
package cn.norvovik.app.activity.active;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ分享结果：成功时记录分享
 */
class QqShareListener implements IUiListener {
	final ActivityActiveGoodsDetail activity;

	QqShareListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		new ShareRecordThread(activity).start();
	}

	@Override
	public void onError(UiError error) {
		activity.commonUtil.showToast("分享失败");
	}

	@Override
	public void onCancel() {
	}
}
