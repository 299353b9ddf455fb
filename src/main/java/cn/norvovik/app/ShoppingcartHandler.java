/*
 * Main-thread handler for cart-count results: 41 shows the count taken from resultBean, 42 shows
 * the message returned with the result, and 40 shows a fixed message.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class ShoppingcartHandler extends Handler {
		ShoppingcartHandler(QiangGouList activity) {
			this.activity = activity;
		}
		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
			case 41:
				// ShoppingcartCheckThread sends 41 only after storing a non-null resultBean whose
				// code is 200.
				String count = activity.resultBean.getValue().toString();
				activity.setShoppingcartCount(count);
				break;
			case 42:
				activity.commonUtil.showMessage(activity.resultBean.getMessage());
				break;
			case 40:
				activity.commonUtil.showMessage("没有数据");
				break;
			default:
				break;
			}
		}
		final QiangGouList activity;
	}
