package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WeChat SDK's factory of its API object, which stands in for the WeChat app, a
 * share and billing service. sendReq keeps each request sent (the static list sent, newest last)
 * and answers as WeChat does, by starting the app's wxapi.WXEntryActivity (shares) or
 * wxapi.WXPayEntryActivity (payments) where the app has one, whose handleIntent hands the answer to
 * onResp: a share succeeds (ERR_OK); a payment is never made (ERR_USER_CANCEL), so an order stays
 * unpaid.
 */
public class WXAPIFactory {
	public static final List<BaseReq> sent = new ArrayList<BaseReq>();

	private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
	private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new WXApi(context);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new WXApi(context);
	}

	private static final class WXApi implements IWXAPI {
		private final Context context;

		WXApi(Context context) {
			this.context = context;
		}

		/**
		 * Always true, with or without WeChat installed, unlike the real SDK.
		 */
		@Override
		public boolean registerApp(String appId) {
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			sent.add(req);
			boolean pay = req instanceof PayReq;
			Intent answer = new Intent()
					.setComponent(new ComponentName(context.getPackageName(), context.getPackageName()
							+ (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity")))
					.putExtra(EXTRA_ERR_CODE, pay ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK)
					.putExtra(EXTRA_TRANSACTION, req.transaction)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// With no entry activity the request is kept but never answered.
			if (context.getPackageManager().resolveActivity(answer, 0) != null) {
				context.startActivity(answer);
			}
			return true;
		}

		@Override
		public int getWXAppSupportAPI() {
			return 0x21020001;
		}

		@Override
		public boolean openWXApp() {
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
				return false;
			}
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
			resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
			handler.onResp(resp);
			return true;
		}
	}
}
