/*
 * Worker runnable for pull-to-refresh on the order list. It waits two seconds, ends the refresh
 * state, then posts message 1 with a timestamp string to refreshHandler.
 */
package cn.norvovik.app;

import android.os.Message;

/**
 * LISTVIEW更新事件
 */
final class MyOrderRefreshTask implements Runnable {
    final MyOrder order;
    
    MyOrderRefreshTask(MyOrder f){
        order = f;
    }

	@Override
	public final void run() {	
	    try {  
	        // An interruption is only logged; the completion call and the message below still run.
	        Thread.sleep(2000); 
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	    order.pullDownView.notifyRefreshComplete();
	    Message msg = order.refreshHandler.obtainMessage(1);
	    msg.obj = "After refresh " + System.currentTimeMillis();
	    msg.sendToTarget();
	    
	}
}
