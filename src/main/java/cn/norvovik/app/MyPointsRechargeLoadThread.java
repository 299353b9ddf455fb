/*
 * Worker thread that fetches the recharge options and maps the outcome to loadHandler messages: 0
 * for no result, 1 for code 200, 2 for any other code.
 */
package cn.norvovik.app;

/**
 * 获取充值信息线程
 */
final class MyPointsRechargeLoadThread extends Thread {
	final MyPointsRecharge recharge;
    
    MyPointsRechargeLoadThread(MyPointsRecharge mypointsrecharge){
    	recharge = mypointsrecharge;
    }

	@Override
	public final void run() {
		  // result is shared with MyPointsRechargeHandler, which reads it after the message
		  // arrives.
		  recharge.result = recharge.rechargeService.getPointInfo();

		  if (recharge.result == null) {
			  recharge.loadHandler.sendEmptyMessage(0);
		  } else if (recharge.result.getCode() == 200) { 
			  recharge.loadHandler.sendEmptyMessage(1);
		  } else {
			  recharge.loadHandler.sendEmptyMessage(2);
		  }
	}
}
