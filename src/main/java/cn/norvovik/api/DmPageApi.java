/*
 * Fetches an electronic coupon page by its dmid and maps the reply JSON into a DmPage holding
 * three lists, read from ListDMpage, ListDM and ListObj. fetchDmPage returns the text from
 * requestValue. parseDmPage strips HTML from such text and builds the object, returning null if
 * any step throws.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.DmPage;
import cn.norvovik.entity.ListDM;
import cn.norvovik.entity.ListDMpage;
import cn.norvovik.net.UrlJsonClient;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取电子优惠券手机页面内容，参数 dmid
 */
public final class DmPageApi {
	private UrlJsonClient http;
	private Map<String, String> params;

	public DmPageApi(Context context) {
		http = new UrlJsonClient(context);
	}

	/**
	 * No Code field is checked here; any non-empty JSON object is read directly. All three array
	 * keys must be present as arrays: a missing key makes optString return an empty string, the
	 * JSONArray constructor throws on it, and the whole result becomes null.
	 */
	public static DmPage parseDmPage(String jsonString) {
		DmPage dmPage = null;
		try {
			String jsonStr = StringUtil.stripHtml(jsonString).trim();
			JSONObject jsonObj = new JSONObject(jsonStr);

			if (jsonObj.length() > 0) {
				dmPage = new DmPage();
				dmPage.setCouponCount(jsonObj.optInt("CouponCount"));
				dmPage.setID(jsonObj.optInt("ID"));
				dmPage.setName(jsonObj.optString("Name"));
				dmPage.setSellerName(jsonObj.optString("SellerName"));
				dmPage.setVDate(jsonObj.optString("VDate"));
				JSONArray ListDMpageArray = new JSONArray(jsonObj.optString("ListDMpage"));
				if (ListDMpageArray.length() > 0) {
					List<ListDMpage> list = new ArrayList<ListDMpage>();
					for (int i = 0; i < ListDMpageArray.length(); i++) {
						ListDMpage listdmpage = new ListDMpage();
						JSONObject obj = (JSONObject) ListDMpageArray.opt(i);
						// A null element still adds an empty ListDMpage, so list positions keep
						// matching array indices. A non-object element fails the cast and nulls
						// the whole page.
						if (obj != null) {
							listdmpage.setID(obj.optInt("ID"));
							listdmpage.setWidth(obj.optInt("Width"));
							listdmpage.setHeight(obj.optInt("Height"));
							listdmpage.setPicPath(obj.optString("PicPath"));
						}
						list.add(listdmpage);
					}
					// Lists are set only when their array has elements; for an empty array the
					// setter is never called.
					dmPage.setListDMpages(list);
				}

				JSONArray ListDMArray = new JSONArray(jsonObj.optString("ListDM"));
				if (ListDMArray.length() > 0) {
					List<ListDM> list = new ArrayList<ListDM>();
					for (int i = 0; i < ListDMArray.length(); i++) {
						ListDM listDM = new ListDM();
						JSONObject obj = (JSONObject) ListDMArray.opt(i);
						if (obj != null) {
							listDM.setCouponCount(obj.optInt("CouponCount"));
							listDM.setID(obj.optInt("ID"));
							listDM.setName(obj.optString("Name"));
							listDM.setSellerName(obj.optString("SellerName"));
							listDM.setVDate(obj.optString("VDate"));
						}
						list.add(listDM);
					}
					dmPage.setListDM(list);
				}

				JSONArray ListObjArray = new JSONArray(jsonObj.optString("ListObj"));
				if (ListObjArray.length() > 0) {
					List<ListDMpage> list = new ArrayList<ListDMpage>();
					for (int i = 0; i < ListObjArray.length(); i++) {
						ListDMpage listdmgage = new ListDMpage();
						JSONObject obj = (JSONObject) ListObjArray.opt(i);
						if (obj != null) {
							// ListObj entries carry their ID as a string through setIDs, unlike
							// the integer ID used for ListDMpage entries above.
							listdmgage.setIDs(obj.optString("ID"));
							listdmgage.setPicPath(obj.optString("PicPath"));
							listdmgage.setName(obj.optString("Name"));
							listdmgage.setRedText(obj.optString("RedText"));
							listdmgage.setDelText(obj.optString("DelText"));
						}
						list.add(listdmgage);
					}
					dmPage.setListObjs(list);
				}
			}
		} catch (Exception e) {
			dmPage = null;

		}
		return dmPage;
	}

	public final String fetchDmPage(String dmId) {
		params = new HashMap<String, String>();
		params.put("dmid", dmId);
		return http.requestValue(
				"http://api.coupons.example/app/DmPage", params);
	}
}
