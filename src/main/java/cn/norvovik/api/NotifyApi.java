/*
 * Requests notifications for one account and returns the fetchText result as an unparsed string,
 * rebuilding the params map on each call.
 */
package cn.norvovik.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Notify API
 * 
 */
public final class NotifyApi {

	private cn.norvovik.net.UrlJsonClient	httpClient;
	private Map<String, String> params;
	public NotifyApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}

	/**
	 * Request notifications for an account
	 * 
	 * @param account
	 * @return
	 */
	public String getNotify(String account) {
		params = new HashMap<String, String>();
		params.put("account", account);
		return httpClient.fetchText("http://api.shop.example/app/Notify", params);
	}
}
