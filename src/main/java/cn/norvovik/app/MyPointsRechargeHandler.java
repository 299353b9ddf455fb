/*
 * Applies MyPointsRechargeLoadThread's outcome on the looper thread. Code 0 means no response, 1
 * copies the value list into pointInfos and builds the adapter, and 2 shows the server's message.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

/**
 * 充值事件
 */
final class MyPointsRechargeHandler extends Handler {
	final MyPointsRecharge recharge;
    
    MyPointsRechargeHandler(MyPointsRecharge mypointsrecharge){
    	recharge = mypointsrecharge;
    }
    
    @Override
    public final void handleMessage(Message message) {
		recharge.hideProg();
		
		switch (message.what) {
		case 0:
			recharge.commonUtil.showToast("没有数据");
			break;
		case 1:
			if(recharge.result != null){
				recharge.pointInfos = recharge.result.getValue();
				MyPointsRecharge.initAdapter(recharge);
			}
			break;
			
		case 2:
			// result is non-null here, because the load thread sends 2 only after a non-null
			// result whose code is not 200.
			recharge.commonUtil.showToast(recharge.result.getMessage());
			break;
		default:
			break;
		}
	}
}
