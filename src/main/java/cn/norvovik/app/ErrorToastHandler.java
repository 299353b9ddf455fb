/*
 * UI-thread handler that toasts the message's obj as text, showing "null" when it has none, and
 * then hides the detail screen's progress view.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ErrorToastHandler extends Handler {

	final Goods_Detail detail;

	ErrorToastHandler(Goods_Detail detail) {
		this.detail = detail;
	}

	public final void handleMessage(Message message) {
		Toast.makeText(detail.context, message.obj + "", Toast.LENGTH_SHORT)
				.show();
		detail.hideProg();
	}
}
