/*
 * Background thread that fetches one page of goods for QiangGouList using the current page, tab
 * status, filter values and tags. It stores the page in pageInfo and then posts code 1.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class ListLoadThread extends Thread {
		ListLoadThread(QiangGouList activity) {
			this.activity = activity;
		}
		public final void run() {
			System.out.println((new StringBuilder("LoadThread:pageNo:")).append(
					QiangGouList.pageIndex).append(" togo:").append(activity.refreshFlag)
					.append(" status:").append(activity.status).toString());
			activity.pageInfo = ShopDataLoader.getPageList(QiangGouList.uid, activity,
					QiangGouList.pageIndex, activity.status, activity.loadedCount,
					activity.retryCount, activity.tags);
			// A null page sends no message, so neither the list nor the progress indicator is
			// updated by this load.
			if (activity.pageInfo != null) {
				Message msg = new Message();
				msg.what = 1;
				activity.categoryHandler.sendMessage(msg);
			}
		}
		final QiangGouList activity;
	}
