package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat SDK's API object; WXAPIFactory makes it.
 */
public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	int getWXAppSupportAPI();

	boolean openWXApp();

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
