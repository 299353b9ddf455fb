/*
 * Worker runnable for pull-to-refresh on the coupon list. It sleeps two seconds, ends the refresh
 * state, then posts message 1 with a formatted date-time to resultHandler.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.util.SystemInfoUtil;

/**
 * LISTVIEW刷新事件
 */
final class MycouponRefreshTask implements Runnable {
    final Mycoupon_List coupons;
    
    MycouponRefreshTask(Mycoupon_List mycoupon){
    	coupons = mycoupon;
    }
 
     @Override
     public final void run() {
	     try {	  
	    	 // An interruption is only logged; the steps below run either way.
	    	 Thread.sleep(2000); 
		 } catch (InterruptedException e) {
		     e.printStackTrace();
		 }
	       
	     coupons.pullDownView.notifyRefreshComplete();
	     Message msg = coupons.resultHandler.obtainMessage(1);
	     msg.obj = "After refresh " + SystemInfoUtil.currentDateTime();
	     msg.sendToTarget();
	       
	 }
}
