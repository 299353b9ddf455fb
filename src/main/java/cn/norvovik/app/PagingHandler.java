/*
 * Handler for pull-down list paging. Code 1 clears the goods and reloads from page 1, and code 2
 * advances pageIndex and loads the next page, each on a new ListLoadThread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class PagingHandler extends Handler {
		PagingHandler(QiangGouList activity) {
			this.activity = activity;
		}
		public final void handleMessage(Message msg) {
			switch(msg.what)	{
			case 1:
				try {
					QiangGouList.pageIndex = 1;
					if(activity.dataList != null)	{
						activity.dataList.clear();
						activity.goodsList.clear();
						activity.goodsAdapter.notifyDataSetChanged();
					}
					activity.showProg();
					new ListLoadThread(activity).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// The refresh-complete notice is given as soon as the thread starts, not when its
				// page arrives; load more below works the same way.
				activity.pullDownView.notifyRefreshComplete();
				break;
			case 2:
				// pageIndex must be incremented before the thread starts, because ListLoadThread
				// reads the static value when it runs. Example: with page 2 showing, the request
				// is for page 3.
				QiangGouList.pageIndex++;
				new ListLoadThread(activity).start();
				activity.pullDownView.notifyLoadMoreComplete();
				break;
			}
		}
		final QiangGouList activity;
	}
