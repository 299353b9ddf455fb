package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UnionPay payment plugin's screen, a billing service: it keeps each trade number
 * (TN) it is given (the static list tns, newest last) and answers at once with "pay_result"
 * "cancel", as the plugin does when the user leaves the payment, so nothing is paid. Only a test's
 * own call of setPaid(true) makes the next payments answer "success".
 */
public class PayActivity extends Activity {
	public static final List<String> tns = new ArrayList<String>();
	private static boolean paid;

	public static void setPaid(boolean paid) {
		PayActivity.paid = paid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tns.add(getIntent().getStringExtra("tn"));
		// Finishes at once; no payment screen is ever shown.
		setResult(RESULT_OK, new Intent().putExtra("pay_result", paid ? "success" : "cancel"));
		finish();
	}
}
