/*
 * UI-thread handler that toasts each message's obj as text, showing "null" when it has none; it
 * leaves the progress view alone.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastHandler2 extends Handler {

	final Goods_Detail detail;

	ToastHandler2(Goods_Detail detail) {
		this.detail = detail;
	}

	public final void handleMessage(Message message) {
		Toast.makeText(detail.context, message.obj + "", Toast.LENGTH_SHORT)
				.show();
	}
}
