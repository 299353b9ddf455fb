/*
 * Sends member requests: points history, a verification code for a phone number, mobile login,
 * profile edits, gifts and member data. Each method replaces the shared params map with a fresh
 * one and sends it through UrlJsonClient. getMyPoints parses the value itself, the verification
 * and login calls pass fetchText output to ResultParser.parseResultBean, and the rest return the
 * requestValue string unparsed.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.MyPoint;
import cn.norvovik.entity.MyPointItem;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.ResultParser;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Member API
 * 
 */
public final class MemberApi {

	private cn.norvovik.net.UrlJsonClient	httpClient;
	/**
	 * Rebuilt at the start of every call, so it holds only the most recent request's parameters.
	 */
	private Map<String, String>				params;

	public MemberApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}

	/**
	 * Request member points
	 * 
	 * @param uid
	 * @param type
	 * @param pageno
	 * @return
	 */
	public MyPoint getMyPoints(String uid, int type, int pageno) {
		// Created before the request, so a blank or exception-message value returns an empty
		// MyPoint, while parse failures below return null.
		MyPoint bean = new MyPoint();
		params = new HashMap<String, String>();
		params.put("uid", uid);
		// Integers are sent as decimal strings; for example, type 2 and pageno 1 become "2" and
		// "1".
		params.put("type", type + "");
		params.put("pageno", pageno + "");
		String value = httpClient.requestValue("http://api.shop.example/member/MyPoints", params);
		if (!StringUtil.isBlank(value) && !StringUtil.isExceptionMessage(value)) {
			try {
				JSONObject jo = new JSONObject(value);
				bean.setCurrentPoints(jo.optString("CurrentPoints"));
				// A value without PageInfo gives an empty string here, which JSONObject rejects,
				// so the method returns null.
				JSONObject pageInfoJO = new JSONObject(jo.optString("PageInfo"));
				bean.setIsFirst(pageInfoJO.optInt("IsFirst"));
				bean.setIsLast(pageInfoJO.optInt("IsLast"));
				bean.setPageNo(pageInfoJO.optInt("PageNo"));
				bean.setPageSize(pageInfoJO.optInt("PageSize"));
				JSONArray dListJA = new JSONArray(pageInfoJO.optString("DList"));
				// An empty DList leaves the bean's list unset rather than setting an empty list.
				if (dListJA.length() > 0) {
					JSONObject diJO = null;
					MyPointItem item = null;
					List<MyPointItem> list = new ArrayList<MyPointItem>();
					for (int i = 0; i < dListJA.length(); i++) {
						diJO = (JSONObject) dListJA.opt(i);
						item = new MyPointItem();
						item.setSource(diJO.optString("Source"));
						// Points arrives as text and is parsed to a float, so "12.5" becomes
						// 12.5f; a missing or non-numeric value throws NumberFormatException and
						// the whole result becomes null.
						item.setPoints(Float.parseFloat(diJO.optString("Points")));
						item.setChangeDate(diJO.optString("ChangeDate"));
						list.add(item);
					}
					bean.setList(list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				bean = null;
			} catch (NumberFormatException e) {
				e.printStackTrace();
				bean = null;
			}
		}
		return bean;
	}

	/**
	 * 请求验证码
	 * 
	 * @param tel
	 * @return
	 */
	public ResultStringBean getVerifyCode(String tel) {
		params = new HashMap<String, String>();
		// The type is always 1 here, and the phone number is sent in val.
		params.put("type", 1 + "");
		params.put("val", tel);
		return ResultParser.parseResultBean(httpClient.fetchText("http://api.shop.example/member/VerifCode", params));
	}

	/**
	 * 登录
	 * 
	 * @param uid
	 * @param tel
	 * @param code
	 * @param recommendId
	 * @return
	 */
	public ResultStringBean loginMobile(String uid, String tel, String code, String recommendId) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("mobile", tel);
		params.put("vcode", code);
		// The recommender ID is sent as salecode.
		params.put("salecode", recommendId);
		return ResultParser.parseResultBean(httpClient.fetchText("http://api.shop.example/member/LoginMobile", params));
	}

	/**
	 * 修改会员信息（类型1）
	 * 
	 * @param uid
	 * @param mobile
	 * @return
	 */
	public String modifyMemberInfoType1(String uid, String mobile) {
		// The four modify methods post to the same endpoint and differ only in the type number, 1
		// to 4, sent with content.
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("type", 1 + "");
		params.put("content", mobile);
		return httpClient.requestValue("http://api.shop.example/member/MemberInfoModify", params);
	}

	/**
	 * 获取会员礼品
	 * 
	 * @param uid
	 * @return
	 */
	public String getGift(String uid) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		return httpClient.requestValue("http://api.shop.example/app/Gift", params);
	}

	/**
	 * 修改会员信息（类型2）
	 * 
	 * @param uid
	 * @param email
	 * @return
	 */
	public String modifyMemberInfoType2(String uid, String email) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("type", 2 + "");
		params.put("content", email);
		return httpClient.requestValue("http://api.shop.example/member/MemberInfoModify", params);

	}

	/**
	 * 修改会员信息（类型3）
	 * 
	 * @param uid
	 * @param nickname
	 * @return
	 */
	public String modifyMemberInfoType3(String uid, String nickname) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("type", 3 + "");
		params.put("content", nickname);
		return httpClient.requestValue("http://api.shop.example/member/MemberInfoModify", params);
	}

	/**
	 * 修改会员信息（类型4）
	 * 
	 * @param uid
	 * @param name
	 * @return
	 */
	public String modifyMemberInfoType4(String uid, String name) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("type", 4 + "");
		params.put("content", name);
		return httpClient.requestValue("http://api.shop.example/member/MemberInfoModify", params);
	}

	/**
	 * 会员
	 * 
	 * @param uid
	 * @param lastUpdate
	 * @return
	 */
	public String getMember(String uid, String lastUpdate) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("lastupdate", lastUpdate);
		return httpClient.requestValue("http://api.shop.example/member/Member", params);
	}
}
