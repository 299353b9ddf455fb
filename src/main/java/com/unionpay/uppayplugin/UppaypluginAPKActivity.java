/*
 * The same plugin launch as the PayActivity variant, attached to UppaypluginActivity; the two null
 * arguments go straight to UPPayAssistEx.startPay.
 */
package com.unionpay.uppayplugin;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;

/**
 * 银联支付（控件APK方式，新版订单）：UppaypluginActivity 取得交易流水号后由此启动银联支付控件，结果回到 onActivityResult
 */
public class UppaypluginAPKActivity extends UppaypluginActivity {

	@Override
	public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
		UPPayAssistEx.startPay(activity, null, null, tn, mode);
	}
}
