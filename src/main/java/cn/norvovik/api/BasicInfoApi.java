/*
 * Fetches basic app information from the BasicInfo endpoint and parses it into a ResultBean of
 * BasicInfoBean; the only parameter sent is uid with an empty value, and the params map is rebuilt
 * on each call.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.BasicInfoBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.net.UrlJsonClient;
import cn.norvovik.util.ResultParser;

import java.util.HashMap;
import java.util.Map;

public final class BasicInfoApi {
	private UrlJsonClient http;
	private Map<String, String> params;

	public BasicInfoApi(Context context) {
		this.http = new UrlJsonClient(context);
	}
	//获取基础信息
    //输入：uid (用户ID)，此处传空
	public final ResultBean<BasicInfoBean> getBasicInfo() {
		params = new HashMap<String, String>();
		params.put("uid", "");
		String text = http.fetchText("http://api.coupons.example/app/BasicInfo",
				params);
		return new ResultParser<BasicInfoBean>(BasicInfoBean.class,
				text).toResultBean(text);
	}
}
