/*
 * Ends a share wait on the UI thread: hides the progress dialog and shows msg.obj as a toast.
 */
package cn.norvovik.app.activity.active;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * 分享结果：关闭等待框并提示
 */
class ShareHandler extends Handler {
	final ActivityActiveGoodsDetail activity;

	ShareHandler(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		// A null or empty text hides the dialog without a toast.
		if (!TextUtils.isEmpty((String) msg.obj)) {
			activity.commonUtil.showToast((String) msg.obj);
		}
	}
}
