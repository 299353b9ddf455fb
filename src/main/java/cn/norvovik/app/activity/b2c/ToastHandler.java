/*
 * Shows msg.obj as a short toast on the UI thread, so background threads can raise messages.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 后台线程的提示
 */
class ToastHandler extends Handler {
	final ActivityGoodsSqDetail activity;

	ToastHandler(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
