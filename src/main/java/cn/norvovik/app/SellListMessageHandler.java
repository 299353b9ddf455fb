/*
 * Handles message code 1 after sellers are loaded. If sellList.sellers has entries, it shows the
 * pull-down view, appends them to the list the adapter renders and refreshes the adapter; if
 * empty, it hides that view. In both cases it then hides the progress indicator.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.norvovik.entity.ListSellerBean;

import java.util.ArrayList;
import java.util.List;

final class SellListMessageHandler extends Handler
{
	@Override
	public final void handleMessage(Message msg)
	{
		int i = msg.what;
		switch(i)
		{
		case 1:
			try {
				try {
					if (sellList.sellers.size() > 0) {
						sellList.pullDownView.setVisibility(View.VISIBLE);
						sellList.pullDownView.notifyDidLoad();
						List<ListSellerBean> newSellers = new ArrayList<ListSellerBean>();
						for (ListSellerBean item : sellList.sellers) {
							// Because sellers is non-empty here the loop runs at least once, so
							// pendingSellers refers to the adapter's own list. The addAll below
							// then changes the adapter's data directly before
							// notifyDataSetChanged.
							sellList.pendingSellers = sellList.sellerAdapter.getSellers();
							newSellers.add(item);
						}
						sellList.pendingSellers.addAll(newSellers);
						sellList.sellerAdapter.notifyDataSetChanged();
					} else {
						sellList.pullDownView.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					Log.e("err", e.toString());
				}
				// Runs even when the inner block threw, because that exception is caught and
				// logged first.
				sellList.hideProg();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

	}
	
	final Sell_List sellList;
	
	SellListMessageHandler(Sell_List sell_list)
	{
		sellList = sell_list;
	}
}
