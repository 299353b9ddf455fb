/*
 * Submits user feedback and pages through past feedback using the member endpoints of the coupons
 * server. Both methods build a fresh params map, send it through the instance's UrlJsonClient with
 * fetchText, and parse the reply. A submission yields only a ResultStringBean, while the list is
 * parsed into a ResultBean of FeedbackPageInfo.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.FeedbackPageInfo;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.net.UrlJsonClient;
import cn.norvovik.util.ResultParser;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackApi {
	private UrlJsonClient http;
	private Map<String, String> params;

	public FeedbackApi(Context context) {
		http = new UrlJsonClient(context);
	}
	
	//意见反馈提交
	// 参数：uid(用户ID) contents(内容)  contact (联系方式)
	public final ResultStringBean submitFeedback(String userId,
			String contents, String contact) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		params.put("contents", contents);
		params.put("contact", contact);
		return ResultParser
				.parseResultBean(http.fetchText(
						"http://api.coupons.example/member/FeedbackSubmit",
						params));
	}
	
	//意见反馈列表
    //参数:uid : 用户ID  , ftype : 类型 , pno : 页数
	public final ResultBean<FeedbackPageInfo> getFeedbackList(String userId, String ftype, String pno) {
		params = new HashMap<String, String>();
		params.put("uid", userId);
		params.put("ftype", ftype);
		// The page number is sent exactly as the caller formats it; no parsing or range check
		// happens here.
		params.put("pno", pno);
		String text = http.fetchText("http://api.coupons.example/member/FeedbackList",
				params);
		return new ResultParser<FeedbackPageInfo>(FeedbackPageInfo.class,
				text).toResultBean(text);
	}
	
}
