/*
 * Background thread that fetches the rush-goods data, whose category and brand lists DataHandler
 * reads. It stores the result in rushGoods and posts message code 2 once a result arrives.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class CategoryLoadThread extends Thread {
		CategoryLoadThread(QiangGouList activity) {
			this.activity = activity;
		}
		public final void run() {
			try {
				activity.rushGoods = ShopDataLoader.getRushGoods(activity, "PList");
				// A null result or any exception sends no message, so the category and brand lists
				// are not updated by this run.
				if (activity.rushGoods != null) {
					Message msg = new Message();
					msg.what = 2;
					activity.categoryHandler.sendMessage(msg);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		final QiangGouList activity;
	}
