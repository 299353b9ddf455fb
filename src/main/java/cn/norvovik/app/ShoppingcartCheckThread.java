/*
 * Background thread that fetches the cart count for the current uid. It reports the outcome to
 * dataHandler as code 40, 41 or 42, the codes ShoppingcartHandler handles.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class ShoppingcartCheckThread extends Thread {
	     private ShoppingcartCheckThread(QiangGouList activity) {
			this.activity = activity;
		}

		ShoppingcartCheckThread(QiangGouList activity, byte flag) {
			this(activity);
		}

		public final void run() {
			// With a blank uid nothing is fetched or sent. Otherwise resultBean is written before
			// the message so the handler can read it: null gives 40, code 200 gives 41 and any
			// other code gives 42.
			if (!StringUtil.isBlank(QiangGouList.uid)) {
				activity.resultBean = activity.dataManager.getCartCount(QiangGouList.uid);
				if (activity.resultBean == null) {
					activity.dataHandler.sendEmptyMessage(40);
				} else if (activity.resultBean.getCode() == 200) {
					activity.dataHandler.sendEmptyMessage(41);
				} else {
					activity.dataHandler.sendEmptyMessage(42);
				}
			}
		}
		final QiangGouList activity;
	}
