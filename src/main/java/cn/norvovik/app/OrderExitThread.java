/*
 * Background call to the OrderExit endpoint for the current uid and the goods number held in text,
 * storing the returned value in detail.title.
 */
package cn.norvovik.app;

import cn.norvovik.api2.WebServiceClient;
import cn.norvovik.entity.CommonBean;

final class OrderExitThread extends Thread {
	final Goods_Detail detail;

	OrderExitThread(Goods_Detail detail) {
		super();
		this.detail = detail;
	}

	public final void run() {
		String url;
		url = "deal/OrderExit?uid=" + Goods_Detail.uid + "&goodsno="
				+ detail.text;
		System.out.println(url);
		CommonBean commonBean = WebServiceClient.fetchCommonBean(url,
				detail.context);

		String test = "";
		// A null response leaves title as an empty string, while any code other than "200" sets it
		// to null, so the two outcomes differ.
		if (commonBean != null) {
			test = commonBean.getValue();
			String code = commonBean.getCode();
			String message = commonBean.getMessage();
			if (!"200".equals(code)) {
				test = null;
			} 
		}

		detail.title = test;
	}

}
