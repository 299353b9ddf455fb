package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Alipay SDK's payment call, a billing service. pay() keeps each order string it
 * is given (the static list orders, newest last) and answers unpaid, as Alipay does when the user
 * leaves the payment: resultStatus 6001. Only a test's own call of setPaid(true) makes the next
 * payments answer paid (resultStatus 9000).
 */
public class PayTask {
	public static final List<String> orders = new ArrayList<String>();
	private static boolean paid;

	public PayTask(Activity activity) {
	}

	public static void setPaid(boolean paid) {
		PayTask.paid = paid;
	}

	public String pay(String orderInfo) {
		orders.add(orderInfo);
		if (paid) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}

	/**
	 * This stub always gives this fixed text, whereas the real SDK gives its version.
	 */
	public String getVersion() {
		return "stand-in";
	}
}
