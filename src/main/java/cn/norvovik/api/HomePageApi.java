/*
 * Loads the shop home page as one JSON string and turns its sections into entity lists.
 * fetchHomePage does a GET and returns either the raw response or a prefixed error string. Each
 * static parser takes that same string, strips HTML, checks that Code is 200 and reads one key
 * from the Value object: Channel, Adv, Goods, NextOpen or Brand. The parsers share no state, so a
 * caller can fetch once and run any of them in any order on the same text.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.IndexAdv;
import cn.norvovik.entity.IndexBrand;
import cn.norvovik.entity.IndexChannel;
import cn.norvovik.entity.IndexGoods;
import cn.norvovik.entity.IndexListBrand;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HomePage 
 * 
 */
public final class HomePageApi {

	/**
	 * Built once from the Context given to the constructor; every request in this class goes
	 * through it.
	 */
	private cn.norvovik.net.UrlJsonClient	httpClient;

	private String homePageUrl = "http://api.shop.example/app/HomePage";

	public HomePageApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}

	/**
	 * Request the home page json
	 * 
	 * @return
	 */
	public String fetchHomePage() {
		String resultJsonStr = httpClient.httpGet(homePageUrl, 15000);
		// Text that does not parse as JSON, or any other exception, falls through to the catch
		// below.
		try {
			JSONObject resultJo = new JSONObject(resultJsonStr);
			// An empty object {} is returned unchanged. Otherwise a Code other than 200 replaces
			// the body with the error prefix plus Message; a missing Code reads as 0. For example,
			// {"Code":500,"Message":"busy"} yields the prefix followed by busy.
			if (resultJo.length() > 0) {
				int code = resultJo.optInt("Code");
				if (code != 200) {
					resultJsonStr = "异常：" + resultJo.optString("Message");
				}
			}
		} catch (Exception e) {
			// Failures become a fixed message in the same prefixed form, so callers always receive
			// a string and never an exception.
			resultJsonStr = "异常：请检查网络连接";
		}
		return resultJsonStr;
	}

	/**
	 * parse the string value into Channel List
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static List<IndexChannel> parseChannelList(String jsonStr) {

		// Stays null unless Code is 200, so null means an error response or a failure, while an
		// empty list means success with nothing to show.
		List<IndexChannel> list = null;
		try {
			if (jsonStr != null) {
				// StringUtil.stripHtml removes markup and the result is trimmed before parsing;
				// every parser does this, so they all accept the same input.
				String str = StringUtil.stripHtml(jsonStr).trim();
				JSONObject resultJO = new JSONObject(str);
				if (resultJO.length() > 0) {
					if (resultJO.optInt("Code") == 200) {
						list = new ArrayList<IndexChannel>();
						// optString turns the nested Value object back into text, which is then
						// parsed again. If Value is missing, the empty string fails to parse and
						// the result is null.
						JSONObject valueJO = new JSONObject(resultJO.optString("Value"));
						if (valueJO.length() > 0) {
							// A Value of {} skips this and returns the empty list. A Value without
							// a Channel key gives an empty string, which JSONArray rejects, so the
							// result becomes null.
							JSONArray channelJA = new JSONArray(valueJO.optString("Channel"));
							if (channelJA.length() > 0) {
								JSONObject channelJO = null;
								for (int i = 0; i < channelJA.length(); i++) {
									// An element that is not a JSON object makes the cast throw,
									// and the whole result becomes null; null or empty objects are
									// skipped.
									channelJO = (JSONObject) channelJA.opt(i);
									if (channelJO != null && channelJO.length() > 0) {
										IndexChannel bean = new IndexChannel();
										bean.setId(channelJO.optInt("ID"));
										bean.setHeight(channelJO.optInt("Height"));
										bean.setWidth(channelJO.optInt("Width"));
										bean.setOpenType(channelJO.optInt("OpenType"));
										bean.setPicPath(channelJO.optString("PicPath"));
										bean.setUrl(channelJO.optString("Url"));
										list.add(bean);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Entries already added are discarded, so a failure never yields a partial list.
			list = null;
		}
		return list;
	}

	/**
	 * parse the string value into Advertisement List
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static List<IndexAdv> parseAdvList(String jsonStr) {

		List<IndexAdv> list = null;
		try {
			if (jsonStr != null) {
				// Follows the same steps as parseChannelList but reads the Adv array, with the
				// same null versus empty-list rules.
				JSONObject resultJO = new JSONObject(StringUtil.stripHtml(jsonStr).trim());
				if (resultJO.length() > 0) {
					if (resultJO.optInt("Code") == 200) {
						list = new ArrayList<IndexAdv>();
						JSONObject valueJO = new JSONObject(resultJO.optString("Value"));
						if (valueJO.length() > 0) {
							JSONArray advJA = new JSONArray(valueJO.optString("Adv"));
							if (advJA.length() > 0) {
								JSONObject advJO = null;
								for (int i = 0; i < advJA.length(); i++) {
									advJO = (JSONObject) advJA.opt(i);
									if (advJO != null && advJO.length() > 0) {
										IndexAdv bean = new IndexAdv();
										bean.setMustLogin(advJO.optInt("MustLogin"));
										bean.setName(advJO.optString("Name"));
										bean.setOpenType(advJO.optInt("OpenType"));
										bean.setPicPath(advJO.optString("PicPath"));
										bean.setUrl(advJO.optString("Url"));
										list.add(bean);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			list = null;
		}
		return list;
	}

	/**
	 * parse the string value into Goods List
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static List<IndexGoods> parseGoodsList(String jsonStr) {

		List<IndexGoods> list = null;
		try {
			if (jsonStr != null) {
				JSONObject resultJO = new JSONObject(StringUtil.stripHtml(jsonStr).trim());
				if (resultJO.length() > 0) {
					if (resultJO.optInt("Code") == 200) {
						list = new ArrayList<IndexGoods>();
						JSONObject valueJO = new JSONObject(resultJO.optString("Value"));
						if (valueJO.length() > 0) {
							JSONArray goodsJA = new JSONArray(valueJO.optString("Goods"));
							if (goodsJA.length() > 0) {
								JSONObject goodsJO = null;
								for (int i = 0; i < goodsJA.length(); i++) {
									goodsJO = (JSONObject) goodsJA.opt(i);
									if (goodsJO != null && goodsJO.length() > 0) {
										IndexGoods bean = new IndexGoods();
										bean.setID(goodsJO.optString("ID"));
										bean.setName(goodsJO.optString("Name"));
										bean.setDelText(goodsJO.optString("DelText"));
										bean.setRedText(goodsJO.optString("RedText"));
										bean.setPicPath(goodsJO.optString("PicPath"));
										list.add(bean);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			list = null;
		}
		return list;
	}

	/**
	 * parse the string value into NextOpen
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static String parseNextOpen(String jsonStr) {

		// Stays the empty string when the object is empty, Code is not 200 or Value is {}; parse
		// failures give null instead.
		String result = "";
		try {
			if (jsonStr != null) {
				JSONObject resultJO = new JSONObject(StringUtil.stripHtml(jsonStr).trim());
				if (resultJO.length() > 0) {
					if (resultJO.optInt("Code") == 200) {
						JSONObject valueJO = new JSONObject(resultJO.optString("Value"));
						if (valueJO.length() > 0) {
							result = valueJO.optString("NextOpen");
						}
					}
				}
			}
		} catch (Exception e) {
			result = null;
		}
		return result;
	}

	/**
	 * parse the string value into Brand List
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static List<IndexBrand> parseBrandList(String jsonStr) {

		List<IndexBrand> list = null;
		try {
			if (jsonStr != null) {
				String str = StringUtil.stripHtml(jsonStr).trim();
				JSONObject resultJO = new JSONObject(str);
				if (resultJO.length() > 0) {
					if (resultJO.optInt("Code") == 200) {
						list = new ArrayList<IndexBrand>();
						JSONObject valueJO = new JSONObject(resultJO.optString("Value"));
						if (valueJO.length() > 0) {
							JSONArray brandJA = new JSONArray(valueJO.optString("Brand"));
							if (brandJA.length() > 0) {
								JSONObject brandJO = null;
								for (int i = 0; i < brandJA.length(); i++) {
									brandJO = (JSONObject) brandJA.opt(i);
									if (brandJO != null && brandJO.length() > 0) {
										IndexBrand bean = new IndexBrand();
										bean.setCategoryName(brandJO.optString("CategoryName"));
										// Each brand category carries its own nested listBrand
										// array, which the inner loop turns into IndexListBrand
										// items.
										JSONArray listBrandJA = new JSONArray(brandJO.optString("listBrand"));
										if (listBrandJA.length() > 0) {
											List<IndexListBrand> listBrand = new ArrayList<IndexListBrand>();
											JSONObject oJO = null;
											for (int j = 0; j < listBrandJA.length(); j++) {
												oJO = (JSONObject) listBrandJA.opt(j);
												IndexListBrand brandItem = new IndexListBrand();
												brandItem.setCN_Name(oJO.optString("CN_Name"));
												brandItem.setEN_Name(oJO.optString("EN_Name"));
												brandItem.setId(oJO.optInt("ID"));
												brandItem.setDistanceText(oJO.optString("DistanceText"));
												brandItem.setPicPath(oJO.optString("PicPath"));
												listBrand.add(brandItem);
											}
											bean.setListBrand(listBrand);
										} else {
											// An empty listBrand still keeps the category in the
											// list, but with a null listBrand rather than an empty
											// one.
											bean.setListBrand(null);
										}
										list.add(bean);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Here the list is not reset, so categories added before a failure are still returned.
			e.printStackTrace();
		}
		return list;
	}
}
