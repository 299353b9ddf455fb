/*
 * Tencent login listener for the goods detail screen: completion starts a ReportActionThread, an
 * error is shown with its message, and cancel is ignored.
 */
package cn.norvovik.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cn.norvovik.util.ActivityUtil;


final class QqLoginListener implements IUiListener {

	final Goods_Detail detail;

	QqLoginListener(Goods_Detail activity) {
		detail = activity;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onComplete(Object result) {

		new ReportActionThread(detail).start();

	}

	@Override
	public void onError(UiError e) {
		ActivityUtil.showMessage(detail, "onError: " + e.errorMessage, "e");
	}

}
