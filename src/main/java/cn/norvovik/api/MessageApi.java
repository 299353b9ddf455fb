/*
 * Fetches a member's messages and converts the returned value into a MyMessageList. getMessages
 * returns the requestValue text unparsed. The static parseMessageList takes that text and fills in
 * page info plus one MyMessage per DList entry, each with an optional link.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.MyMessage;
import cn.norvovik.entity.MyMessageLink;
import cn.norvovik.entity.MyMessageList;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message API
 * 
 */
public final class MessageApi {

	private cn.norvovik.net.UrlJsonClient	httpClient;
	private Map<String, String>				params;

	public MessageApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}

	/**
	 * Request member messages json
	 * 
	 * @param uid
	 * @param lastUpdate
	 * @return
	 */
	public String getMessages(String uid, String lastUpdate) {
		params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("lastupdate", lastUpdate);
		String str = httpClient.requestValue("http://api.shop.example/member/MyMessage", params);
		return str;
	}

	/**
	 * parse the string value into Message List
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static MyMessageList parseMessageList(String jsonStr) {

		MyMessageList bean = null;
		// Blank input, or a value flagged by StringUtil.isExceptionMessage, returns null without
		// parsing.
		if (!StringUtil.isBlank(jsonStr) && !StringUtil.isExceptionMessage(jsonStr)) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);
				bean = new MyMessageList();
				// MessageCount is read with getInt, so it must be present. If it is missing, the
				// JSONException is caught after the bean already exists, so a bean with default
				// fields is returned instead of null.
				bean.setMessageCount(jsonObj.getInt("MessageCount"));
				// optJSONObject and optJSONArray return null unless the value is an actual object
				// or array, so a missing PageInfo or DList just leaves those fields unset.
				JSONObject pageinfo = jsonObj.optJSONObject("PageInfo");
				if (pageinfo != null) {
					bean.setIsFirst(pageinfo.optInt("IsFirst"));
					bean.setIsLast(pageinfo.optInt("IsLast"));
					bean.setPageNo(pageinfo.optInt("PageNo"));
					bean.setPageSize(pageinfo.optInt("PageSize"));
					JSONArray dlistJA = pageinfo.optJSONArray("DList");
					if (dlistJA != null && dlistJA.length()>0) {
						List<MyMessage> mList = new ArrayList<MyMessage>();
						MyMessage message;
						JSONObject messJO;
						JSONObject linkJO;
						MyMessageLink link;
						for (int i = 0; i < dlistJA.length(); i++) {
							message = new MyMessage();
							messJO = (JSONObject) dlistJA.opt(i);
							message.setID(messJO.optInt("ID"));
							message.setTitle(messJO.optString("Title"));
							message.setContent(messJO.optString("Content"));
							message.setCreateOn(messJO.optString("CreateOn"));
							// Link is optional per message; when it is absent, the message gets no
							// link.
							linkJO = messJO.optJSONObject("Link");
							if (linkJO != null) {
								link = new MyMessageLink();
								link.setExpDate(linkJO.optString("ExpDate"));
								link.setMustLogin(linkJO.optInt("MustLogin"));
								link.setName(linkJO.optString("Name"));
								link.setOpenType(linkJO.optInt("OpenType"));
								link.setPicPath(linkJO.optString("PicPath"));
								link.setTitle(linkJO.optString("Title"));
								link.setUrl(linkJO.optString("Url"));
								message.setLink(link);
							}
							mList.add(message);
						}
						bean.setList(mList);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
}
