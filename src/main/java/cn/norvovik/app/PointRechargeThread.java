/*
 * Worker thread that asks the deal endpoint to recharge the selected number of points for the
 * static uid. On response code "200" it stores the returned value in recharge.source and sends
 * message 1 to rechargeHandler. Otherwise source becomes null and it sends message 2.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.WebServiceClient;
import cn.norvovik.entity.CommonBean;

/**
 * 充值事件处理线程
 */
final class PointRechargeThread extends Thread{
	final MyPointsRecharge recharge;
	
	PointRechargeThread(MyPointsRecharge mypointsrecharge){
		recharge = mypointsrecharge;
	}

	@Override
	public final void run() {
		String string = null;
		
		String uid = MyPointsRecharge.uid;
		// The selected option's name supplies the points amount. For example, uid "u1" with name
		// "100" gives "deal/PointRecharge?uid=u1&points=100". selected must already be set by a
		// selection, or this line throws.
		String path = "deal/PointRecharge?uid=" + uid + "&points=" + recharge.selected.getName();
		System.out.println("PayMoney：" + path);
		CommonBean commonBean = WebServiceClient.fetchCommonBean(
				path, recharge.context);
		
		// A null response leaves string null, so it is reported as failure.
		if (commonBean != null) {
			string = commonBean.getValue();
			String code = commonBean.getCode();
			commonBean.getMessage();
			// A null or non-"200" code discards the value, so only a 200 response can produce
			// message 1.
			if (!"200".equals(code)) {
				string = null;
			}
		}
		
		// source is written before the message is sent, so the handler sees the new value when it
		// handles message 1.
		recharge.source = string;

		if (recharge.source != null) {
			Message message = new Message();
			message.what = 1;
			recharge.rechargeHandler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 2;
			recharge.rechargeHandler.sendMessage(message);
		}
		
	}
}
