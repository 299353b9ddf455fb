/*
 * Handles the QQ share result: completion starts ShareResultThread to record the share, an error
 * shows a toast with the error text, and cancel does nothing.
 */
package cn.norvovik.app.activity.b2c;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ 分享结果：完成时记录分享
 */
class QQShareListener implements IUiListener {
	final ActivityGoodsSqDetail activity;

	QQShareListener(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		new ShareResultThread(activity).start();
	}

	@Override
	public void onError(UiError error) {
		// The toast text is "onError: " followed by the SDK's error message.
		activity.sendToastMessage(1, "onError: " + error.errorMessage);
	}

	@Override
	public void onCancel() {
	}
}
