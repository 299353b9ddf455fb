package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's handler of the requests and answers WeChat sends to the app.
 */
public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
