/*
 * Click handler for the second tab, mirroring FirstTabClickListener. It styles jijiangButton as
 * selected, sets status 2 and reloads the goods list from page 1.
 */
package cn.norvovik.app;

import android.view.View;

final class SecondTabClickListener implements android.view.View.OnClickListener {
		SecondTabClickListener(QiangGouList activity) { 
			this.activity = activity;
		}
		public final void onClick(View v) {
			activity.remaiButton.setBackgroundResource(R.drawable.zzi1);
			activity.jijiangButton.setBackgroundResource(R.drawable.zzi);
			activity.jijiangButton.setTextColor(0xffffffff);
			activity.remaiButton.setTextColor(activity.getResources().getColor(R.color.norvovik_green));
			activity.zImage.setBackgroundResource(R.drawable.z22);
			
			// pageIndex is static on QiangGouList, so resetting it here restarts paging for the
			// load started below.
			QiangGouList.pageIndex = 1;
			activity.status = 2;
			if(activity.dataList != null)
			{
				activity.dataList.clear();
				activity.goodsList.clear();
				activity.goodsAdapter.notifyDataSetChanged();
			}
			activity.showProg();
			activity.showShoppingcartMask();
			(new ListLoadThread(activity)).start();
		}
		final QiangGouList activity;
	}
