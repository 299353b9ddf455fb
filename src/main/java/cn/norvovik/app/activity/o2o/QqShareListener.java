/*
 * QQ share callbacks: a completed share starts ShareCompleteThread to record it, an error toasts
 * its message, and cancel does nothing.
 */
package cn.norvovik.app.activity.o2o;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ 分享结果：完成时记录分享
 */
class QqShareListener implements IUiListener {
	final ActivityGoodsDetail activity;

	QqShareListener(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		new ShareCompleteThread(activity).start();
	}

	@Override
	public void onError(UiError error) {
		activity.sendToastMessage("onError: " + error.errorMessage);
	}

	@Override
	public void onCancel() {
	}
}
