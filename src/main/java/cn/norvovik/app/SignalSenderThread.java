/*
 * Thread whose only work is posting message code 2 to the detail screen's picHandler.
 */
package cn.norvovik.app;

import android.os.Message;

final class SignalSenderThread extends Thread {
	
	final Goods_Detail detail;
	
	SignalSenderThread(Goods_Detail detail) {
		super();
		this.detail = detail;
	}

	public final void run() {
		Message message = new Message();
		message.what = 2;
		detail.picHandler.sendMessage(message);
	}
}
