/*
 * Posts an order for the goods number in text and the entered quantity off the UI thread, then
 * signals message 3 when a result comes back.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class SubmitOrderThread extends Thread {
	final Goods_Detail detail;

	SubmitOrderThread(Goods_Detail detail) {
		super();
		this.detail = detail;
	}

	@Override
	public void run() {
		// The quantity text must be a whole number, or Integer.valueOf throws and no order is
		// posted.
		detail.quantity = Integer.valueOf(detail.quantityTextView.getText().toString());
		detail.buyEnabled = true;
		detail.title = ShopDataLoader.postOrder(detail.context,
				Goods_Detail.uid,detail.text,detail.quantity);
		if (detail.title != null) {
			Message message = new Message();
			message.what = 3;
			detail.picHandler.sendMessage(message);
		}

	}
}
