package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's base of a request sent to WeChat.
 */
public abstract class BaseReq {
	public String transaction;
}
