/*
 * Drives reloads of the coupon list. Message 1 resets to page 1, empties the shown coupons and
 * starts a fresh load; message 2 advances pageIndex and loads the next page. Both start a
 * MycouponLoadThread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class MycouponListRefreshHandler extends Handler {
    final Mycoupon_List coupons;
    
    MycouponListRefreshHandler(Mycoupon_List mycoupon){
    	coupons = mycoupon;
    }	
    
    /**
	 * 刷新列表
	 */
    @Override
    public final void handleMessage(Message message) {
		switch (message.what) {
		case 1: //刷新LISTVIEW
			try {
				// The page is reset before the thread starts, because the thread reads pageIndex
				// when it fetches.
				coupons.pageIndex = 1;
				
				if(coupons.coupons != null){
					coupons.coupons.clear();
				    coupons.adapter.notifyDataSetChanged();
				}
				
				coupons.showProg();
				new MycouponLoadThread(coupons).start();  

			} catch (Exception e) {
				e.printStackTrace();
			} 
		
			// The refresh state is ended even if the reset above threw.
			coupons.pullDownView.notifyRefreshComplete();
			
			break;
		
		case 2: //加载更多
			coupons.pageIndex++;
			new MycouponLoadThread(coupons).start();
			break;
		default:
			break;
		}
		
	}
}
