package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

/**
 * 获取最新订单线程
 */
final class MyOrderLoadThread extends Thread {
    final MyOrder order;
    
    /**
     * Fetches one page of orders in the background.
     */
    MyOrderLoadThread(MyOrder myorder){
        order = myorder;
    } 

	@Override
	public final void run() {
		 // totalCount is passed as a string: 0 for the full list, 1 for marked orders.
		 order.orderBean = ShopDataLoader.getMyOrders(order.account, order.pageSize, String.valueOf(order.totalCount), order.pageNumber, order.context);
	        // A null result sends message 0, so the handler hides the progress and reports the failure.
	        if (order.orderBean != null) {      	
	            Message toMain = new Message();   
	            toMain.what = 1;   
	            order.orderHandler.sendMessage(toMain);
	            
	        } else {
	            order.orderHandler.sendEmptyMessage(0);
	        }
	}
}
