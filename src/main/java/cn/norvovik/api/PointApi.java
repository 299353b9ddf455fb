/*
 * Fetches point information and parses the fetchText response with ResultParser into a
 * ResultListBean of PointInfoBean.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.PointInfoBean;
import cn.norvovik.entity.ResultListBean;
import cn.norvovik.util.ResultParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Point API
 * 
 */
public final class PointApi {

	private cn.norvovik.net.UrlJsonClient	httpClient;
	private Map<String, String>				params;

	public PointApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}

	/**
	 * 获取积分信息
	 * 
	 * @return
	 */
	public ResultListBean<PointInfoBean> getPointInfo() {
		params = new HashMap<String, String>();
		// The request carries only an id key, with an empty value.
		params.put("id", "");
		return new ResultParser<PointInfoBean>(PointInfoBean.class, httpClient.fetchText("http://api.shop.example/deal/PointInfo", params))
				.toResultListBean();
	}
}
