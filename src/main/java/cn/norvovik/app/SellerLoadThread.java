/*
 * Background thread that fetches the shop list for list.goodsNo into list.sellers, and sends
 * message code 1 to list.dataHandler only when the result is non-null.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class SellerLoadThread extends Thread
{
	@Override
	public final void run()
	{
		list.sellers = ShopDataLoader.getShopList(list.goodsNo, list);
		if (list.sellers != null) {
			Message msg = new Message();
			msg.what = 1;
			list.dataHandler.sendMessage(msg);
		}
	}
	
	final Sell_List list;
	SellerLoadThread(Sell_List sell_list)
	{
		list = sell_list;
	}
}
