/*
 * Records the tapped store and asks the handler to open the map at that store's index in sellers.
 */
package cn.norvovik.app.activity.active;

import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.app.bean.ListSellerBean;

/**
 * 点门店：交给 handler 在地图上显示该门店
 */
class SellerItemClickListener implements AdapterView.OnItemClickListener {
	final ActivitySellerChoose activity;

	SellerItemClickListener(ActivitySellerChoose activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Rows whose item is not a ListSellerBean are ignored.
		if (item instanceof ListSellerBean) {
			activity.selectedSeller = (ListSellerBean) item;
			// indexOf matches with equals; an item not in sellers gives -1 as arg1.
			activity.handler.obtainMessage(1, activity.sellers.indexOf(item), 0).sendToTarget();
		}
	}
}
