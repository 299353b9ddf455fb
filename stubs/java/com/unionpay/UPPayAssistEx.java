package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * Stand-in for the UnionPay payment plugin's entry point, a billing service: startPay hands the
 * trade number (TN) to the plugin screen com.unionpay.uppay.PayActivity, started for result with
 * request code 10; the plugin answers the caller's onActivityResult with the extra "pay_result".
 */
public class UPPayAssistEx {
	public static final int PLUGIN_VALID = 0;
	public static final int REQUEST_CODE = 10;

	/**
	 * Always PLUGIN_VALID, even without the plugin installed.
	 */
	public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		Intent intent = new Intent(activity, PayActivity.class);
		intent.putExtra("tn", orderInfo);
		intent.putExtra("mode", mode);
		activity.startActivityForResult(intent, REQUEST_CODE);
		return PLUGIN_VALID;
	}
}
