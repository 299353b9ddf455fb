/*
 * Worker runnable for load-more on the coupon list. After a two-second pause it ends the
 * loading-more state and posts message 2 with a timestamp to resultHandler.
 */
package cn.norvovik.app;

import android.os.Message;

/**
 * 加载LISTVIEW
 */
final class MycouponLoadMoreTask implements Runnable {
	final Mycoupon_List coupons;
    
    MycouponLoadMoreTask(Mycoupon_List mycoupon){
    	coupons = mycoupon;
    }
    
    @Override
    public final void run() {
	    try {  
	        // An interruption is only logged; the completion call and the message still follow.
	        Thread.sleep(2000); 
		} catch (InterruptedException e) {
		   e.printStackTrace();
		}
	    
	    coupons.pullDownView.notifyMoreComplete();
	    Message msg = coupons.resultHandler.obtainMessage(2);
	    msg.obj = "After more " + System.currentTimeMillis();
	    msg.sendToTarget();

	}
}
