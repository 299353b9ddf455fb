/*
 * Applies an activity-list result on the UI thread: message 1 appends the fetched items to the
 * adapter's list, or shows the empty layout when none came back.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.norvovik.entity.ActiveBean;

import java.util.ArrayList;
import java.util.List;

final class ActiveListHandler extends Handler {

	final Actvie activity;

	ActiveListHandler(Actvie activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs for every message code, so a pull-to-refresh always ends even when the code is
		// ignored.
		activity.pullDownView.finishRefresh();
		switch (msg.what) {
		case 1:
			try {
				// 更新活动数据列表
				if (activity.activeList.size() > 0) {
					activity.pullDownView.setVisibility(View.VISIBLE);
					activity.pullDownView.resetFooter();
					activity.noDataLayout.setVisibility(View.GONE);
					List<ActiveBean> pList = new ArrayList<ActiveBean>();
					for (ActiveBean activeBean : activity.activeList) {
						activity.activeData = activity.activeAdapter.getList();
						pList.add(activeBean);
					}
					// activeData now refers to the adapter's own list, so items added here show
					// after notifyDataSetChanged.
					activity.activeData.addAll(pList);
					activity.activeAdapter.notifyDataSetChanged();
				} else {
					activity.pullDownView.setVisibility(View.GONE);
					activity.noDataLayout.setVisibility(View.VISIBLE);
				}
				activity.hideProg();
			} catch (Exception e) {
				Log.e("err", e.toString());
			}
			break;
		}
	}
}
