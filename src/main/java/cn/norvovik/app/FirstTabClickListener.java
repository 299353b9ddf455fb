/*
 * Click handler for the first tab that styles remaiButton as selected and jijiangButton as
 * unselected. It then sets status 1 and reloads the goods list from page 1.
 */
package cn.norvovik.app;

import android.view.View;

final class FirstTabClickListener implements android.view.View.OnClickListener {
		FirstTabClickListener(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onClick(View v) {
			activity.remaiButton.setBackgroundResource(R.drawable.zzi);
			activity.jijiangButton.setBackgroundResource(R.drawable.zzi1);
			activity.remaiButton.setTextColor(0xffffffff);
			activity.jijiangButton.setTextColor(activity.getResources().getColor(R.color.norvovik_green));
			activity.zImage.setBackgroundResource(R.drawable.z11);
			QiangGouList.pageIndex = 1;
			// ListLoadThread passes status to getPageList, and SecondTabClickListener sets it to
			// 2. Clearing the list before the load keeps the other tab's pages out of it.
			activity.status = 1;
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
