/*
 * Handles PointRechargeThread's outcome on the recharge screen. Message 1 opens the UnionPay
 * plugin activity with the server's order string and closes the recharge screen; message 2 shows
 * an error toast. Progress is hidden for every message.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.norvovik.util.ActivityUtil;

import com.unionpay.uppayplugin.APKActivity;

/**
 * 充值支付事件
 */
final class MyPointsPayHandler extends Handler {
	final MyPointsRecharge recharge;
    
    MyPointsPayHandler(MyPointsRecharge mypointsrecharge){
    	recharge = mypointsrecharge;
    }
    
    @Override
    public final void handleMessage(Message message) {
		recharge.hideProg();
		
		switch (message.what) {
		case 1:
			try { 
				   Intent intent = new Intent(); 
				   Bundle bundle = new Bundle();
				   // source is the value PointRechargeThread stored before sending 1; it is
				   // non-null for that message.
				   bundle.putString("order", recharge.source);
				   bundle.putString("where", "2");
				   intent.putExtras(bundle);
				   ActivityUtil.startActivity(recharge.context, APKActivity.class, intent);
				   // finish runs only after startActivity returns. If the launch throws, the
				   // screen stays open and the error is only logged.
				   recharge.finish();
				  } catch(Exception e){ Log.e("err", e.toString()); } 
			
			break;
		case 2:
			recharge.commonUtil.showToast("系统异常");
			break;
		default:
			break;
		}
	}
}
