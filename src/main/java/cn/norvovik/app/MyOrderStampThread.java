/*
 * Background thread that calls the order stamp endpoint for the current account and filterIndex.
 * It sends message 2 to orderHandler only when the response code is the string "200". A null bean
 * or any other code sends nothing, so no failure message reaches the handler.
 */
package cn.norvovik.app;

import android.content.Context;
import android.os.Message;

import cn.norvovik.api2.WebServiceClient;
import cn.norvovik.entity.CommonBean;

/**
 * 标记订单线程
 */
final class MyOrderStampThread extends Thread {
    final MyOrder order;
    
    MyOrderStampThread(MyOrder f){
        order = f;
    }

	@Override
	public final void run() {
		String string = null;
		
		Context context = order.context;
		// For example, account "abc" and filterIndex 3 give "member/MyOrderStamp?uid=abc&id=3";
		// both values are concatenated as they are.
		String path = "member/MyOrderStamp?uid=" + order.account + "&id=" + order.filterIndex;
		System.out.println(path);     
		CommonBean commonBean = WebServiceClient.fetchCommonBean(path, context);
		
		//返回值处理
		if (null != commonBean) {
			string = commonBean.getCode();
			commonBean.getMessage();
			
			// Putting the literal first means a null code is treated as a failure instead of
			// throwing.
			if (!"200".equals(string)) {
				string = null;
			}
		}
		
		//返回正确结果LOAD
		if (null != string) {      	
            Message toMain = new Message();   
            toMain.what = 2;   
            order.orderHandler.sendMessage(toMain);   
        }
		
	}
}
