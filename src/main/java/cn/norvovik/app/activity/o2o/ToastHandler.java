/*
 * Shows text sent from background threads as a short toast. handleMessage runs on the handler's
 * looper thread, and msg.obj must be a String or the cast fails.
 */
package cn.norvovik.app.activity.o2o;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 后台线程的提示
 */
class ToastHandler extends Handler {
	final ActivityGoodsDetail activity;

	ToastHandler(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
