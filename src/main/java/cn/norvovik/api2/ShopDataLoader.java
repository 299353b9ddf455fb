/*
 * Fetches goods, order, coupon, payment and activity data from relative server endpoints and turns
 * each response into entity beans or plain strings. Every method is static and independent: it
 * builds a query path, hands it with the Context to WebServiceClient.fetchCommonBean, checks the
 * returned code, and parses the value text with org.json. Fourteen methods accept only code "200";
 * the two coupon actions stop only on "1000". The order, order-detail and brand/category loaders
 * also copy parsed rows into SQLite through a DatabaseHelper opened per call, inserting a row only
 * when a query by id finds none. Failures are printed and mostly end in a null return, while the
 * string-returning methods join fields with commas.
 */
package cn.norvovik.api2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.norvovik.entity.ActiveBean;
import cn.norvovik.entity.CommonBean;
import cn.norvovik.entity.Coupon_InfoBean_ListPic;
import cn.norvovik.entity.Coupons_infoBean;
import cn.norvovik.entity.DListBean;
import cn.norvovik.entity.EwmBean;
import cn.norvovik.entity.Ewm_msgBean;
import cn.norvovik.entity.GoodsDetailBean;
import cn.norvovik.entity.ListBrandBean;
import cn.norvovik.entity.ListCategoryBean;
import cn.norvovik.entity.ListPicBean;
import cn.norvovik.entity.ListSellerBean;
import cn.norvovik.entity.List_myorder_dlistBean;
import cn.norvovik.entity.MyCouponListBean;
import cn.norvovik.entity.MycouponList_pageinfoBean;
import cn.norvovik.entity.MyorderBean;
import cn.norvovik.entity.Myorder_othermoreBean;
import cn.norvovik.entity.Myorder_pageinfoBean;
import cn.norvovik.entity.ObjShareBean;
import cn.norvovik.entity.OrderDetailBean;
import cn.norvovik.entity.OrderDetail_ListPicBean;
import cn.norvovik.entity.PageInfoBean;
import cn.norvovik.entity.RushGoodsBean;
import cn.norvovik.entity.SellObjectBean;
import cn.norvovik.util.DatabaseHelper;
import cn.norvovik.util.StringUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each loader builds a relative endpoint path, fetches it through WebServiceClient and maps the
 * JSON body onto entity beans; parameters other than the scanned shop code are appended unencoded,
 * so values containing "&" or spaces change the query.
 */
public final class ShopDataLoader {

	/**
	 * Loads one goods item for the detail screen, with three outcomes: null when the code is not
	 * "200" or any parse step throws, an empty bean when no response arrives or the value is null,
	 * and a filled bean otherwise. platformType is sent as the source parameter, written as a
	 * plain decimal number.
	 */
	public static GoodsDetailBean getGoodsDetail(String gno, int platformType,
			String uid, Context context) {
		GoodsDetailBean bean = null;
		// 接口名称
		String url = "app/PDetail?gno=" + gno + "&source=" + platformType
				+ "&uid=" + uid;
		System.out.println(url);
		// The bean exists before the request is made, which is why a missing response yields an
		// empty bean rather than null.
		bean = new GoodsDetailBean();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			// Calling equals on the literal means a null code counts as a failure instead of
			// throwing; every code other than exactly "200" discards the response.
			if (!"200".equals(myCode)) {
				return null;
			}
			try {
				if (value != null) {
					JSONObject json = new JSONObject(value);
					// getString and getInt throw JSONException when a key is absent, so every key
					// read here is required; one missing key sends control to the outer catch and
					// the whole result becomes null.
					bean.setButtonColor(json.getString("ButtonColor"));
					bean.setButtonName(json.getString("ButtonName"));
					bean.setDPrice(json.getString("DPrice"));
					bean.setDescriptionApp(json.getString("DescriptionApp"));
					bean.setClauseApp(json.getString("ClauseApp"));
					bean.setExpDate(json.getString("ExpDate"));
					bean.setGoodsNo(json.getString("GoodsNo"));
					// IsExclusive, Limitations, NextOpen, HasBuy and OrderDetail_ID must be
					// readable by getInt, otherwise the parse fails like a missing key.
					bean.setIsExclusive(json.getInt("IsExclusive"));
					bean.setLimitations(json.getInt("Limitations"));
					bean.setNextInteval(json.getString("NextInteval"));
					bean.setNextOpen(json.getInt("NextOpen"));
					bean.setNoticeText(json.getString("NoticeText"));
					bean.setPName(json.getString("PName"));
					bean.setHasBuy(json.getInt("HasBuy"));
					bean.setOrderDetail_ID(json.getInt("OrderDetail_ID"));
					bean.setPackageNo(json.getString("PackageNo"));
					bean.setRPrice(json.getString("RPrice"));
					bean.setRTime(json.getString("RTime"));
					bean.setOTime(json.getString("OTime"));
					bean.setReserveInfo(json.getString("ReserveInfo"));
					bean.setSellerBrand_Name(json
							.getString("SellerBrand_Name"));
					bean.setSellerCount(json.getString("SellerCount"));
					bean.setStandard(json.getString("Standard"));
					bean.setStatus(json.getString("Status"));

					// 商品图片
					String ListGoodsPic1 = json.getString("ListGoodsPic");

					// The picture list is read back as text and parsed again as a JSONArray; when
					// that text is empty the pic list is never set, so it stays at whatever the
					// bean starts with instead of becoming an empty list.
					if (!StringUtil.isNullOrEmpty(ListGoodsPic1)) {
						JSONArray GoodsPic = new JSONArray(ListGoodsPic1);
						List<ListPicBean> lpbList = new ArrayList<ListPicBean>();

						for (int i = 0; i < GoodsPic.length(); i++) {
							JSONObject json2 = GoodsPic.getJSONObject(i);
							ListPicBean lpb = new ListPicBean();
							lpb.setPicPath(json2.getString("PicPath"));
							lpbList.add(lpb);
						}

						bean.setPic_list(lpbList);
					}

					// 列表
					String ListSeller = json.getString("ListSeller");
					// Each seller entry needs all nine keys, including the two coordinates read
					// with getDouble; one bad entry fails the whole detail.
					if (!StringUtil.isNullOrEmpty(ListSeller)) {
						JSONArray Seller = new JSONArray(ListSeller);
						List<ListSellerBean> lsbList = new ArrayList<ListSellerBean>();

						for (int i = 0; i < Seller.length(); i++) {
							JSONObject json2 = Seller.getJSONObject(i);
							ListSellerBean lsb = new ListSellerBean();

							lsb.setAddress(json2.getString("Address"));
							lsb.setDistance(json2.getString("Distance"));
							lsb.setOpeningTime(json2.getString("OpeningTime"));
							lsb.setIsEnable(json2.getInt("IsEnable"));
							lsb.setSellerID(json2.getInt("SellerID"));
							lsb.setSellerName(json2.getString("SellerName"));
							lsb.setGoodsNo(json2.getString("GoodsNo"));
							lsb.setLatitude_B(json2.getDouble("Latitude_B"));
							lsb.setLongtitude_B(json2.getDouble("Longtitude_B"));
							lsbList.add(lsb);
						}

						bean.setSellr_list(lsbList);
					}

					// 商户
					String SellerObj1 = json.getString("SellerObj");
					// Unlike the two lists, the seller object and share object are always
					// attached, as blank beans when their text is empty, so a non-null result
					// always carries both.
					SellObjectBean sob = new SellObjectBean();
					if (!StringUtil.isNullOrEmpty(SellerObj1)) {
						JSONObject json2 = new JSONObject(SellerObj1);
						sob.setAddress(json2.getString("Address"));
						sob.setDistance(json2.getString("Distance"));
						sob.setOpeningTime(json2.getString("OpeningTime"));
						sob.setIsEnable(json2.getInt("IsEnable"));
						sob.setSellerID(json2.getInt("SellerID"));
						sob.setSellerName(json2.getString("SellerName"));

					}

					bean.setSellobject(sob);

					// 分享
					String ObjShare1 = json.getString("ObjShare");
					ObjShareBean ostb = new ObjShareBean();
					if (!StringUtil.isNullOrEmpty(ObjShare1)) {
						JSONObject json2 = new JSONObject(ObjShare1);
						ostb.setContent(json2.getString("Content"));
						ostb.setTitle(json2.getString("Title"));
						ostb.setWapURL(json2.getString("WapURL"));
					}

					bean.setObjShare(ostb);

				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception, JSON or runtime, replaces the partly filled bean with null, so
				// callers never see half-parsed details.
				bean = null;
			}
		}
		return bean;
	}

	/**
	 * Loads one page of the user's orders and mirrors it into SQLite. isstamp picks the table
	 * pair: "0" writes orders to orderlist and their detail items to orderdlist, while any other
	 * value, null included, uses orderlistmarked and orderdlistmarked. The result follows the
	 * usual rules: null on a non-"200" code or a parse failure, an empty bean when no response
	 * arrives.
	 */
	public static MyorderBean getMyOrders(String uid, int status,
			String isstamp, int pageno, Context context) {
		// A new helper is made on each call, and the database it opens is closed at the end of a
		// successful parse.
		DatabaseHelper dataHelper = new DatabaseHelper(context);

		MyorderBean bean = null;
		// 接口名称
		String url = "member/MyOrders?uid=" + uid + "&status=" + status
				+ "&isstamp=" + isstamp + "&pageno=" + pageno;
		bean = new MyorderBean();
		Cursor cursor = null;
		Cursor cursor1 = null;
		SQLiteDatabase db = dataHelper.getWritableDatabase();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			if (value != null) {
				try {
					JSONObject json = new JSONObject(value);
					bean.setStampNum(json.getInt("stampNum"));
					bean.setUnstampNum(json.getInt("unstampNum"));

					// An orderstamp row is added on every successful call with no check for an
					// existing one, and before PageInfo is read, so the row stays even when a
					// later field fails and the method returns null.
					ContentValues values = new ContentValues();
					values.put("isstamp", json.getInt("stampNum"));
					values.put("unisstamp", json.getInt("unstampNum"));
					db.insert("orderstamp", null, values);
					String myorder_pageinfo = json.getString("PageInfo");

					if (!StringUtil.isNullOrEmpty(myorder_pageinfo)) {
						json = new JSONObject(myorder_pageinfo);
						// mpb reaches the result only inside the DList branch below, so a page
						// whose DList text is empty returns the two stamp counts but no page info.
						Myorder_pageinfoBean mpb = new Myorder_pageinfoBean();
						mpb.setIsFirst(json.getInt("IsFirst"));
						mpb.setIsLast(json.getInt("IsLast"));

						String dlists = json.getString("DList");
						if (!StringUtil.isNullOrEmpty(dlists)) {
							JSONArray dlist_array = new JSONArray(dlists);
							List<List_myorder_dlistBean> lmdList = new ArrayList<List_myorder_dlistBean>();

							for (int i = 0; i < dlist_array.length(); i++) {
								// json now points at the current order; the detail loop below
								// relies on this, reading json.getInt("ID") as the orderid of each
								// cached detail row.
								json = dlist_array.getJSONObject(i);
								List_myorder_dlistBean lmdb = new List_myorder_dlistBean();
								lmdb.setExchDateText(json
										.getString("ExchDateText"));
								lmdb.setGoodsName(json.getString("GoodsName"));
								lmdb.setRDays(json.getString("RDays"));
								lmdb.setSellerName(json.getString("SellerName"));
								lmdb.setPicPath(json.getString("PicPath"));
								lmdb.setStatus(json.getString("Status"));
								lmdb.setID(json.getInt("ID"));

								System.out.println(json.getString("ID"));
								// The order is cached only when no row with its id exists; a hit
								// just logs, so a row cached earlier keeps its old values even if
								// the server's text has changed.
								if (!"0".equals(isstamp)) {
									if (cursor != null)
										cursor.close();
									cursor = db.query("orderlistmarked",
											new String[] { "id" }, "id=?",
											new String[] { json
													.getString("ID") }, null,
											null, null);
									if (cursor.moveToNext()) {
										Log.i("equals", "equals");
									} else {
										ContentValues values1 = new ContentValues();
										values1.put("id", json.getInt("ID"));
										values1.put("exchdateText",
												json.getString("ExchDateText"));
										values1.put("goodsname",
												json.getString("GoodsName"));
										values1.put("sellername",
												json.getString("SellerName"));
										values1.put("picpath",
												json.getString("PicPath"));
										values1.put("rdays",
												json.getString("RDays"));
										db.insert("orderlistmarked",
												null, values1);
									}
								} else {
									// Only the unmarked order insert has its own try, so a
									// database error there is printed and the loop carries on,
									// whereas the same error in the marked branch ends the parse
									// and the method returns null.
									try {
										// The cursor from the previous order is closed before
										// reuse here, as in the marked branch above, so only the
										// last cursor is left to close at the end.
										if (cursor != null)
											cursor.close();
										cursor = db.query("orderlist",
												new String[] { "id" }, "id=?",
												new String[] { json
														.getString("ID") },
												null, null, null);
										if (cursor.moveToNext()) {
											Log.i("equals", "equals");
										} else {
											ContentValues values1 = new ContentValues();
											values1.put("id", json.getInt("ID"));
											values1.put("exchdateText",
													json.getString("ExchDateText"));
											values1.put("goodsname",
													json.getString("GoodsName"));
											values1.put("sellername",
													json.getString("SellerName"));
											values1.put("picpath",
													json.getString("PicPath"));
											values1.put("rdays",
													json.getString("RDays"));
											db.insert("orderlist",
													null, values1);
										}

									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								// ListObj must be present on every order, since getString throws
								// otherwise, but it may be empty; then the order gets no detail
								// list and no detail rows are cached for it.
								String listobj = json.getString("ListObj");

								if (!StringUtil.isNullOrEmpty(listobj)) {
									JSONArray otherdet_array = new JSONArray(
											listobj);

									List<Myorder_othermoreBean> mobList = new ArrayList<Myorder_othermoreBean>();

									// Each detail item is added to the order's list before
									// caching, keyed by its own ID with the enclosing order's ID
									// as orderid; for example, detail "55" inside order 12 is
									// stored with id "55" and orderid 12.
									for (int j = 0; j < otherdet_array.length(); j++) {
										JSONObject json2 = otherdet_array.getJSONObject(j);
										Myorder_othermoreBean mmb = new Myorder_othermoreBean();

										mmb.setID(json2.getString("ID"));
										mmb.setName(json2.getString("Name"));
										mmb.setPicPath(json2.getString("PicPath"));
										mmb.setRedText(json2.getString("RedText"));
										mobList.add(mmb);
										// 按明细ID查找已缓存的明细
										if ("0".equals(isstamp)) {
											if (cursor1 != null) {
												cursor1.close();
											}
											cursor1 = db
													.query("orderdlist",
															new String[] { "id" },
															"id=?",
															new String[] { json2
																	.getString("ID") },
															null, null, null);
											if (cursor1.moveToNext()) {
												Log.i("equals", "equals");
											} else {
												ContentValues values1 = new ContentValues();
												values1.put("id",
														json2.getString("ID"));
												values1.put("orderid", json
														.getInt("ID"));
												values1.put("name",
														json2.getString("Name"));
												values1.put("readtext",
														json2.getString("RedText"));
												values1.put("picpath",
														json2.getString("PicPath"));
												db.insert(
														"orderdlist", null,
														values1);
											}
										} else {
											// As in the unmarked branch, the previous cursor1 is
											// closed before this reassignment; the final one is
											// closed after the loop.
											if (cursor1 != null) {
												cursor1.close();
											}
											cursor1 = db
													.query("orderdlistmarked",
															new String[] { "id" },
															"id=?",
															new String[] { json2
																	.getString("ID") },
															null, null, null);
											if (cursor1.moveToNext()) {
												Log.i("equals", "equals");
											} else {
												ContentValues values2 = new ContentValues();
												values2.put("id",
														json2.getString("ID"));
												values2.put("orderid", json
														.getInt("ID"));
												values2.put("name",
														json2.getString("Name"));
												values2.put("readtext",
														json2.getString("RedText"));
												values2.put("picpath",
														json2.getString("PicPath"));
												db.insert(
														"orderdlistmarked",
														null, values2);
											}
										}

									}

									lmdb.setMyorder_othermoreBean(mobList);

								}

								lmdList.add(lmdb);

							}

							mpb.setList_myorder_dlist(lmdList);

							bean.setMyorder_pageinfo(mpb);

						}

					}

					// Both cursors and the database are closed on this success path and again in
					// the catch, so the last cursor opened in either loop is not left open on
					// those two paths.
					if (cursor != null) {
						cursor.close();
					}
					if (cursor1 != null) {
						cursor1.close();
					}
					if (db != null) {
						db.close();
					}

				} catch (Exception e) {
					if (cursor != null) {
						cursor.close();
					}
					if (cursor1 != null) {
						cursor1.close();
					}
					if (db != null) {
						db.close();
					}
					e.printStackTrace();
					// Stamp counts and any rows already inserted stay in the database even though
					// the caller receives null.
					bean = null;
				}
			}
		}
		return bean;
	}

	/**
	 * 验证码兑换
	 * 
	 * @param context
	 * @param uid
	 * @param shopinfo
	 * @param barCode
	 * @return
	 */
	public static EwmBean getQrCodeExchange(Context context, String uid,
			String shopinfo, String barCode) {
		// 接口名称
		String url = "deal/QRcodeExchenage?uid=" + uid + "&shopinfo="
				+ URLEncoder.encode(shopinfo) + "&barcode=" + barCode;

		System.out.println(url);
		// Unlike the other loaders, a non-"200" code returns this bean rather than null, carrying
		// the server's code and message. A missing response gives a bean with neither field set,
		// and a parse failure gives null.
		EwmBean ewmBean = new EwmBean();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			String value = cbean.getValue();// 报文信息
			ewmBean.setCode(myCode);
			ewmBean.setMessage(myMess);
			if (!"200".equals(myCode)) {
				return ewmBean;
			}
			if (value != null) {
				try {
					JSONObject json = new JSONObject(value);
					// All five texts are required; a missing one discards the code and message
					// already stored, because the whole bean becomes null.
					ewmBean.setText1(json.getString("Text1"));
					ewmBean.setText2(json.getString("Text2"));
					ewmBean.setText3(json.getString("Text3"));
					ewmBean.setText4(json.getString("Text4"));
					ewmBean.setText5(json.getString("Text5"));

				} catch (Exception e) {
					e.printStackTrace();
					ewmBean = null;
				}
			}
		}
		return ewmBean;
	}

	/**
	 * Loads one order's details and caches them in orderinfo. The request is sent before the
	 * database is opened; if opening fails, db stays null, the first db.query throws inside the
	 * try, and the catch returns null even though the JSON had parsed.
	 */
	public static OrderDetailBean getOrderDetail(String uid, int id,
			Context context) {
		// 接口名称
		String url = "member/MyOrderDetail?uid=" + uid + "&id=" + id;

		System.out.println(url);
		OrderDetailBean Odb = new OrderDetailBean();

		SQLiteDatabase db = null;
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		try {
			DatabaseHelper dataHelper = new DatabaseHelper(context);
			db = dataHelper.getWritableDatabase();
		} catch (Exception e) {
			e.printStackTrace();

		}
		Cursor cursor = null;
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			// Returns null on any code other than "200", the same rule as the other object
			// loaders.
			if (!"200".equals(myCode)) {
				return null;
			}
			if (value != null) {

				try {
					JSONObject json = new JSONObject(value);
					Odb.setBarcode(json.getString("Barcode"));
					Odb.setBarcodePath(json.getString("BarcodePath"));
					Odb.setClauseApp(json.getString("ClauseApp"));
					Odb.setRPrice(json.getString("RPrice"));
					Odb.setDescriptionApp(json.getString("DescriptionApp"));
					Odb.setClauseApp(json.getString("ClauseApp"));
					Odb.setExpDate(json.getString("ExpDate"));
					Odb.setPackageNo(json.getString("PackageNo"));
					Odb.setGoodsNo(json.getString("GoodsNo"));
					Odb.setIsExclusive(json.getInt("IsExclusive"));
					Odb.setID(json.getInt("ID"));
					Odb.setGoodsName(json.getString("GoodsName"));
					Odb.setNotice(json.getString("Notice"));
					Odb.setNoticeText(json.getString("NoticeText"));
					Odb.setPicPath(json.getString("PicPath"));
					Odb.setDistance(json.getString("Distance"));
					Odb.setReserveInfo(json.getString("ReserveInfo"));
					Odb.setStandard(json.getString("Standard"));
					Odb.setUsingDate(json.getString("UsingDate"));
					Odb.setExchangeType(json.getInt("ExchangeType"));
					Odb.setPicPathBig(json.getString("PicPathBig"));
					Odb.setRPrice(json.getString("RPrice"));
					Odb.setDPrice(json.getString("DPrice"));
					Odb.setSellerName(json.getString("SellerName"));
					Odb.setSellerCount(json.getString("SellerCount"));
					// 列表
					String ListSeller = json.getString("ListSeller");
					if (!StringUtil.isNullOrEmpty(ListSeller)) {
						JSONArray Seller = new JSONArray(ListSeller);
						List<ListSellerBean> lsbList = new ArrayList<ListSellerBean>();

						for (int i = 0; i < Seller.length(); i++) {
							JSONObject json2 = Seller.getJSONObject(i);
							ListSellerBean lsb = new ListSellerBean();

							lsb.setAddress(json2.getString("Address"));
							lsb.setDistance(json2.getString("Distance"));
							lsb.setOpeningTime(json2.getString("OpeningTime"));
							lsb.setIsEnable(json2.getInt("IsEnable"));
							lsb.setSellerID(json2.getInt("SellerID"));
							lsb.setSellerName(json2.getString("SellerName"));
							lsb.setGoodsNo(json2.getString("GoodsNo"));
							lsb.setLatitude_B(json2.getDouble("Latitude_B"));
							lsb.setLongtitude_B(json2.getDouble("Longtitude_B"));
							lsbList.add(lsb);
						}

						Odb.setSellr_list(lsbList);
					}

					// 商户
					String SellerObj1 = json.getString("SellerObj");
					SellObjectBean sob = new SellObjectBean();
					if (!StringUtil.isNullOrEmpty(SellerObj1)) {
						JSONObject json2 = new JSONObject(SellerObj1);
						sob.setAddress(json2.getString("Address"));
						sob.setDistance(json2.getString("Distance"));
						sob.setOpeningTime(json2.getString("OpeningTime"));
						sob.setIsEnable(json2.getInt("IsEnable"));
						sob.setSellerID(json2.getInt("SellerID"));
						sob.setSellerName(json2.getString("SellerName"));

					}

					Odb.setSellobject(sob);

					// The detail is cached only when no orderinfo row has this ID. The row copies
					// most scalar fields but not PackageNo, GoodsNo, SellerCount or the seller and
					// picture data, so anything reading this table cannot rebuild those.
					cursor = db.query("orderinfo", new String[] { "id" },
							"id=?", new String[] { json.getString("ID") },
							null, null, null);
					if (cursor.moveToNext()) {
						Log.i("equals", "equals");
					} else {
						ContentValues values = new ContentValues();
						values.put("id", json.getInt("ID"));
						values.put("barcode", json.getString("Barcode"));
						values.put("barcodepath", json.getString("BarcodePath"));
						values.put("clauseapp", json.getString("ClauseApp"));
						values.put("rprice", json.getString("RPrice"));
						values.put("descriptionapp",
								json.getString("DescriptionApp"));
						values.put("expdate", json.getString("ExpDate"));
						values.put("isexclusive", json.getInt("IsExclusive"));
						values.put("goodsname", json.getString("GoodsName"));
						values.put("notice", json.getString("Notice"));
						values.put("noticetext", json.getString("NoticeText"));
						values.put("picpath", json.getString("PicPath"));
						values.put("distance", json.getString("Distance"));
						values.put("reserveinfo", json.getString("ReserveInfo"));
						values.put("standard", json.getString("Standard"));
						values.put("usingdate", json.getString("UsingDate"));
						values.put("exchangetype", json.getInt("ExchangeType"));
						values.put("picpathbig", json.getString("PicPathBig"));
						values.put("dprice", json.getString("DPrice"));
						values.put("sellername", json.getString("SellerName"));
						db.insert("orderinfo", null, values);
					}

					// 商品图片
					if (cursor != null) {
						cursor.close();
						cursor = null;
					}
					String ListGoodsPic1 = json.getString("ListGoodsPic");

					if (!StringUtil.isNullOrEmpty(ListGoodsPic1)) {
						JSONArray GoodsPic = new JSONArray(ListGoodsPic1);
						List<OrderDetail_ListPicBean> lpbList = new ArrayList<OrderDetail_ListPicBean>();

						for (int i = 0; i < GoodsPic.length(); i++) {
							JSONObject json2 = GoodsPic.getJSONObject(i);
							OrderDetail_ListPicBean lpb = new OrderDetail_ListPicBean();
							lpb.setPicPathBig(json2.getString("PicPathBig"));
							lpbList.add(lpb);
						}

						Odb.setOrderDetail_ListPic(lpbList);
					}

					// 兑换码验证信息
					try {
						String objMsg = json.getString("ObjMsg");
						if (!StringUtil.isNullOrEmpty(objMsg)) {
							JSONObject emjson = new JSONObject(objMsg);
							Ewm_msgBean emb = new Ewm_msgBean();
							emb.setEwm_msg_tv1(emjson.getString("Text1"));
							emb.setEwm_msg_tv2(emjson.getString("Text2"));
							emb.setEwm_msg_tv3(emjson.getString("Text3"));
							emb.setEwm_msg_tv4(emjson.getString("Text4"));
							emb.setEwm_msg_tv5(emjson.getString("Text5"));
							Odb.setEwm_msgBean(emb);
							// The same insert-if-absent check on orderinfo is repeated; a row
							// created here holds only the first three texts.
							cursor = db
									.query("orderinfo",
											new String[] { "id" }, "id=?",
											new String[] { json
													.getString("ID") }, null,
											null, null);
							if (cursor.moveToNext()) {
								Log.i("equals", "equals");
							} else {
								ContentValues values1 = new ContentValues();
								values1.put("texto", emjson.getString("Text1"));
								values1.put("textw", emjson.getString("Text2"));
								values1.put("textt", emjson.getString("Text3"));
								db.insert("orderinfo", null, values1);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();

					}

				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return Odb;
	}

	/**
	 * Loads one page of the goods list filtered by status, category, brand and tag. Null on a
	 * non-"200" code or a parse failure, an empty bean when no response arrives.
	 */
	public static PageInfoBean getPageList(String uid, Context context,
			int pageno, int status, int category, int brand, String tag) {

		PageInfoBean bean = null;
		String url = "app/PList?uid=" + uid + "&pageno=" + pageno + "&status="
				+ status + "&category=" + category + "&brand=" + brand
				+ "&tag=" + tag;

		bean = new PageInfoBean();

		List<DListBean> dlists = new ArrayList<DListBean>();

		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			if (!"200".equals(myCode)) {
				return null;
			}
			try {
				if (value != null) {
					JSONObject json = new JSONObject(value);
					// 商品信息
					String pageinfo = json.getString("PageInfo");
					if (!StringUtil.isNullOrEmpty(pageinfo)) {
						json = new JSONObject(pageinfo);

						// The four page fields are set before DList is checked, so an empty DList
						// still returns page numbers with no list attached.
						bean.setIsFirst(json.getInt("IsFirst"));
						bean.setIsLast(json.getInt("IsLast"));
						bean.setPageNo(json.getInt("PageNo"));
						bean.setPageSize(json.getInt("PageSize"));

						String listobj2 = json.getString("DList");
						if (!StringUtil.isNullOrEmpty(listobj2)) {
							JSONArray mydlist = new JSONArray(listobj2);
							if (listobj2 != null) {
								for (int i = 0; i < mydlist.length(); i++) {
									json = mydlist.getJSONObject(i);
									// Here db is the DListBean for one row, not a database handle.
									// IsExclusive is read with getString, so list rows keep it as
									// text while the detail loaders read it with getInt.
									DListBean db = new DListBean();

									db.setDPrice(json.getString("DPrice"));
									db.setDispType(json.getString("DispType"));
									db.setDistance(json.getString("Distance"));
									db.setGoodsNo(json.getString("GoodsNo"));
									db.setIsExclusive(json
											.getString("IsExclusive"));
									db.setPName(json.getString("PName"));
									db.setPicPath(json.getString("PicPath"));
									db.setRPrice(json.getString("RPrice"));
									db.setSellerBrand_Name(json
											.getString("SellerBrand_Name"));
									db.setStatus(json.getString("Status"));
									db.setTitle(json.getString("Title"));
									db.setPackageNo(json.getString("PackageNo"));

									dlists.add(db);
								}
							}

							bean.setDListBean(dlists);
						}

					}
				}
			} catch (Exception e) {

				e.printStackTrace();
				bean = null;
			}
		}
		return bean;
	}

	/**
	 * 列表的品牌和分类
	 * 
	 * @param context
	 * @param emails
	 */
	public static RushGoodsBean getRushGoods(Context context, String emails) {
		// 接口名称
		String url = "app/" + emails;

		System.out.println(url);
		// emails is the endpoint name appended after "app/", and it also selects the cache:
		// "PList" writes to classbrand and classcategory, "CouponList" to couponbrand and
		// couponcategory, and any other name caches nothing but still returns the lists. Rows are
		// keyed by the string ID and inserted only when absent.
		RushGoodsBean bean = new RushGoodsBean();

		List<ListBrandBean> lbbList = new ArrayList<ListBrandBean>();
		List<ListCategoryBean> lcbList = new ArrayList<ListCategoryBean>();
		// If opening fails, db stays null; for "PList" and "CouponList" the first query then
		// throws and the method returns null, while other endpoint names never touch db and still
		// return their lists.
		SQLiteDatabase db = null;
		try {
			DatabaseHelper dataHelper = new DatabaseHelper(context);
			db = dataHelper.getWritableDatabase();
		} catch (Exception e) {
			e.printStackTrace();

		}
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			if (value != null) {
				// One cursor variable serves both loops; each pass closes whatever the previous
				// pass opened before a branch reassigns it.
				Cursor cursor = null;

				try {
					JSONObject json = new JSONObject(value);
					String ListBrand = json.getString("ListBrand");
					if (!StringUtil.isNullOrEmpty(ListBrand)) {
						JSONArray Brand = new JSONArray(ListBrand);

						for (int i = 0; i < Brand.length(); i++) {
							JSONObject json2 = Brand.getJSONObject(i);
							ListBrandBean lsb = new ListBrandBean();
							lsb.setName(json2.getString("Name"));
							lsb.setID(json2.getString("ID"));
							lbbList.add(lsb);
							if (cursor != null) {
								cursor.close();
							}
							if ("PList".equals(emails)) {
								// The previous cursor is closed at the top of each pass, so
								// only the last cursor opened is left to close.
								cursor = db
										.query("classbrand",
												new String[] { "id" }, "id=?",
												new String[] { json2
														.getString("ID") },
												null, null, null);
								if (cursor.moveToNext()) {
									Log.i("equals", "equals");
								} else {
									ContentValues values1 = new ContentValues();
									values1.put("id", json2.getString("ID"));
									values1.put("name", json2.getString("Name"));
									db.insert("classbrand", null,
											values1);
								}
							} else if ("CouponList".equals(emails)) {
								cursor = db
										.query("couponbrand", new String[] { "id" }, "id=?",
												new String[] { json2
														.getString("ID") },
												null, null, null);
								if (cursor.moveToNext()) {
									Log.i("equals", "equals");
								} else {
									ContentValues values1 = new ContentValues();
									values1.put("id", json2.getString("ID"));
									values1.put("name", json2.getString("Name"));
									db.insert("couponbrand", null,
											values1);
								}
							}
						}
						// Each list is attached only when its text is non-empty, so a response
						// with both empty returns a bean with neither list set.
						bean.setListBrand(lbbList);

					}

					String ListCategory = json.getString("ListCategory");
					if (!StringUtil.isNullOrEmpty(ListCategory)) {
						JSONArray Category = new JSONArray(ListCategory);

						for (int i = 0; i < Category.length(); i++) {
							JSONObject json2 = Category.getJSONObject(i);
							ListCategoryBean lcb = new ListCategoryBean();
							lcb.setName(json2.getString("Name"));
							lcb.setID(json2.getString("ID"));
							lcbList.add(lcb);
							if (cursor != null) {
								cursor.close();
							}
							if ("PList".equals(emails)) {
								cursor = db
										.query("classcategory", new String[] { "id" },
												"id=?",
												new String[] { json2
														.getString("ID") },
												null, null, null);
								if (cursor.moveToNext()) {
									Log.i("equals", "equals");
								} else {
									ContentValues values2 = new ContentValues();
									values2.put("id", json2.getString("ID"));
									values2.put("name",
											json2.getString("Name"));
									db.insert("classcategory", null,
											values2);
								}
							}else if ("CouponList".equals(emails)) {
								cursor = db
										.query("couponcategory", new String[] { "id" },
												"id=?",
												new String[] { json2
														.getString("ID") },
												null, null, null);
								if (cursor.moveToNext()) {
									Log.i("equals", "equals");
								} else {
									ContentValues values2 = new ContentValues();
									values2.put("id", json2.getString("ID"));
									values2.put("name",
											json2.getString("Name"));
									db.insert("couponcategory", null,
											values2);
								}
							}
						}
						bean.setListCategory(lcbList);
						if (cursor != null) {
							cursor.close();
						}
						if (db != null) {
							db.close();
						}
					}

				} catch (Exception e) {
					if (cursor != null) {
						cursor.close();
					}
					if (db != null) {
						db.close();
					}
					e.printStackTrace();
					// Rows inserted before the failure remain cached even though the caller
					// receives null.
					bean = null;
				}

			}
		}
		return bean;
	}

	/**
	 * 提交订单
	 * 
	 * @param context
	 * @param uid
	 * @param gno
	 * @param num
	 * @return
	 */
	public static String postOrder(Context context, String uid, String gno,
			int num) {
		// 接口名称
		String url = "deal/OrderPost?uid=" + uid + "&goodsno=" + gno
				+ "&number=" + num;

		System.out.println(url);
		// The three strings start empty, so with no response the result is "," (empty value,
		// comma, empty message). A non-"200" code returns only the message, with no comma. Success
		// returns "value,message", and a null value under code "200" gives "null,message", because
		// Java string concatenation writes null as the text null.
		String myCode = "";
		String myMess = "";
		String value = "";
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			value = cbean.getValue();// 报文信息
			myCode = cbean.getCode();// 转码
			myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return myMess;
			}
			if (value != null) {

				String json = value;

				try {
					return json + "," + myMess;
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}
		}
		return value + "," + myMess;
	}

	/**
	 * 优惠券详情的数据
	 * 
	 * @param id
	 * @param uid
	 * @param mcid
	 * @param width
	 * @param context
	 */
	public static Coupons_infoBean getCouponDetail(String id, String uid,
			String mcid, int width, Context context) {

		Coupons_infoBean bean = null;
		// 接口名称
		String url = "app/CouponDetail?id=" + id + "&uid=" + uid + "&mcid="
				+ mcid + "&width=" + width;
		System.out.println(url);
		// A missing response returns an empty bean, a non-"200" code returns null, and on success
		// the server message is stored on the bean alongside the parsed fields; width is passed to
		// the server as given.
		bean = new Coupons_infoBean();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			// Only JSONException is caught here, so any other exception raised while filling the
			// bean propagates to the caller.
			try {
				if (value != null) {
					JSONObject json = new JSONObject(value);
					bean.setID(json.getString("ID"));
					bean.setMessage(myMess);
					bean.setBrandName(json.getString("BrandName"));
					bean.setDescription(json.getString("DescriptionApp"));
					bean.setClause(json.getString("ClauseApp"));
					bean.setExDate(json.getString("ExpDate"));
					bean.setBarCode(json.getString("BarCode"));
					bean.setBarCodePath(json.getString("BarCodePath"));
					bean.setSellerName(json.getString("SellerName"));
					bean.setNotice(json.getString("Notice"));
					bean.setStatus(json.getString("Status"));
					bean.setStatusName(json.getString("StatusName"));
					bean.setTitle(json.getString("Title"));
					bean.setPrice(json.getString("Price"));
					bean.setMCID(json.getInt("MCID"));
					String ListAdv1 = json.getString("ListAdv");
					// 广告位
					try {
						if (!StringUtil.isNullOrEmpty(ListAdv1)) {
							JSONArray ListAdv = new JSONArray(ListAdv1);
							JSONObject json2 = ListAdv.getJSONObject(0);
							bean.setAdvPicPath(json2.getString("PicPath"));
							bean.setOpenType(json2.getInt("OpenType"));
							bean.setUrl(json2.getString("Url"));
							bean.setName(json2.getString("Name"));
							bean.setMustLogin(json2.getInt("MustLogin"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// 图片列表
					String ListPic1 = json.getString("ListPic");
					// Each picture needs PicPath, Height and Width, all kept as text; the list is
					// attached only when ListPic is non-empty.
					if (!StringUtil.isNullOrEmpty(ListPic1)) {
						JSONArray ListPic = new JSONArray(ListPic1);
						List<Coupon_InfoBean_ListPic> cilbList = new ArrayList<Coupon_InfoBean_ListPic>();
						for (int i = 0; i < ListPic.length(); i++) {
							Coupon_InfoBean_ListPic cilb = new Coupon_InfoBean_ListPic();
							JSONObject json2 = ListPic.getJSONObject(i);
							cilb.setPicPath(json2.getString("PicPath"));
							cilb.setHeight(json2.getString("Height"));
							cilb.setWidht(json2.getString("Width"));
							cilbList.add(cilb);
						}
						bean.setCoupon_InfoBean_ListBean(cilbList);
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
				bean = null;
			}
		}
		return bean;
	}

	/**
	 * 领取优惠券
	 * 
	 * @param uid
	 * @param id
	 * @param context
	 * @return
	 */
	public static String getCouponGet(String uid, String id, Context context) {
		// Only code "1000" stops early, returning the message alone; any other code, "200" or not,
		// goes on to parse the value. The result is "Status,StatusName,MCID,message", for example
		// "2,A,35,done", and with no response every part is empty, giving ",,,".
		String myCode = "";
		String myMess = "";
		String json = "";
		String marketingName = "";
		String mcid = "";
		// 接口名称
		String url = "app/CouponGet?uid=" + uid + "&id=" + id;

		System.out.println(url);
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			myCode = cbean.getCode();// 转码
			myMess = cbean.getMessage();// 信息
			if ("1000".equals(myCode)) {
				return myMess;
			}
			if (value != null) {
				try {
					JSONObject mjson = new JSONObject(value);
					json = mjson.getString("Status");
					marketingName = mjson.getString("StatusName");
					mcid = mjson.getString("MCID");
				} catch (JSONException e) {
					// A parse failure is only printed: parts read before it are kept and later
					// ones stay empty, so a missing MCID gives "2,A,,done".
					e.printStackTrace();
				}
				return json + "," + marketingName + "," + mcid + "," + myMess;
			}
		}
		return json + "," + marketingName + "," + mcid + "," + myMess;
	}

	/**
	 * 支付请求
	 * 
	 * @return
	 */
	public static String payMoney(String uid, String orderno, String type,
			Context context) {

		// 接口名称
		String url = "deal/PayMoney?uid=" + uid + "&orderno=" + orderno
				+ "&type=" + type;

		System.out.println("PayMoney：" + url);

		// The caller can tell three outcomes apart: the raw value text on success, null for a
		// non-"200" code or a null value, and "" when no response arrived, because value keeps its
		// starting "" in that case.
		String value = "";
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			if (value == null) {
				return null;
			}
		}
		return value;
	}
	
	/**
	 * 支付回调
	 * 
	 * @return
	 */
	public static String payMoneyCallBack(String orderno,String tradeNo,String tradeStatus,String paytype, Context context) {

		// 接口名称
		String url = "deal/PayMoneyCallBack?orderno=" + orderno
				+ "&tradeno=" + tradeNo + "&tradestatus="+tradeStatus+"&paytype="+paytype;

		System.out.println("PayMoneyCallBack："+url);

		// Follows the payMoney rules: raw value on success, null for a non-"200" code or a null
		// value, "" when there is no response. tradeNo and tradeStatus are forwarded exactly as
		// received.
		String value = "";
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			if (value == null) {
				return null;
			}
		}
		return value;
	}

	/**
	 * 推广触发请求
	 * 
	 * @param uid
	 * @param type
	 * @param ver
	 * @param method
	 * @param context
	 * @return
	 */
	public static String share(String uid, String type, String ver,
			String method, Context context) {

		// 接口名称
		String url = "app/Share?uid=" + uid + "&ver=" + ver + "&type=" + type
				+ "&method=" + method;

		System.out.println("PayMoney：" + url);

		// Same three outcomes as payMoney: value text, null, or "" with no response. The query
		// lists ver before type, opposite to the parameter order.
		String value = "";
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			if (value == null) {
				return null;
			}
		}
		return value;
	}

	/**
	 * 我的优惠券列表
	 * 
	 * @param uid
	 * @param pageno
	 * @param context
	 * @return
	 */
	public static MyCouponListBean getMyCoupons(String uid, int pageno,
			Context context) {

		MyCouponListBean bean = null;
		// 接口名称
		String url = "app/MyCoupons?uid=" + uid + "&pageno=" + pageno;
		System.out.println(url);
		// Only IsLast is read from the page info. Each DList entry needs all ten keys, and the
		// list is attached only when DList is non-empty. Null on a non-"200" code or a parse
		// failure, an empty bean with no response.
		bean = new MyCouponListBean();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			try {
				if (value != null) {
					JSONObject json = new JSONObject(value);

					// 商品信息
					String pageinfo = json.getString("PageInfo");
					if (!StringUtil.isNullOrEmpty(pageinfo)) {
						json = new JSONObject(pageinfo);

						bean.setIsLast(json.getInt("IsLast"));

						String listobj2 = json.getString("DList");
						if (!StringUtil.isNullOrEmpty(listobj2)) {
							JSONArray mydlist = new JSONArray(listobj2);
							List<MycouponList_pageinfoBean> myList = new ArrayList<MycouponList_pageinfoBean>();

							for (int i = 0; i < mydlist.length(); i++) {

								json = mydlist.getJSONObject(i);
								MycouponList_pageinfoBean myBean = new MycouponList_pageinfoBean();

								myBean.setBarCode(json.getString("BarCode"));
								myBean.setBarCodePath(json
										.getString("BarCodePath"));
								myBean.setBrandName(json
										.getString("BrandName"));
								myBean.setCType(json.getString("CType"));
								myBean.setCollects(json.getString("Collects"));
								myBean.setExpDate(json.getString("ExpDate"));
								myBean.setID(json.getString("ID"));
								myBean.setPicPath(json.getString("PicPath"));
								myBean.setPrice(json.getString("Price"));
								myBean.setTitle(json.getString("Title"));

								myList.add(myBean);
							}
							bean.setMycouponList_pageinfoBean(myList);
						}
					}

				}
			} catch (Exception e) {

				e.printStackTrace();
				bean = null;
			}
		}
		return bean;
	}
	/**
	 * 取消获取优惠券
	 * @param uid
	 * @param mcid
	 * @param context
	 * @return
	 */
	public static String cancelCoupon(String uid, int mcid, Context context) {
		// Same contract as getCouponGet: "1000" returns the message alone, otherwise
		// "Status,StatusName,MCID,message" with empty parts for anything not read. mcid is sent as
		// a number, so mcid 35 gives a query ending in "&mcid=35".
		String myCode = "";
		String myMess = "";
		String json = "";
		String marketingName = "";
		String marketingID = "";
		// 接口名称
		String url = "app/CouponCancel?uid=" + uid + "&mcid=" + mcid;

		System.out.println(url);
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			myCode = cbean.getCode();// 转码
			myMess = cbean.getMessage();// 信息
			if ("1000".equals(myCode)) {
				return myMess;
			}
			if (value != null) {
				try {
					JSONObject mjson = new JSONObject(value);
					json = mjson.getString("Status");
					marketingName = mjson.getString("StatusName");
					marketingID = mjson.getString("MCID");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return json + "," + marketingName + "," + marketingID + ","
						+ myMess;
			}
		}
		return json + "," + marketingName + "," + marketingID + "," + myMess;
	}

	/**
	 * 活动区
	 * 
	 * @param context
	 * @return
	 */
	public static List<ActiveBean> getActivityList(Context context) {

		// 接口名称
		String url = "app/ActivityList";
		System.out.println(url);
		ActiveBean abean = new ActiveBean();
		// With no response the empty list is returned, while a non-"200" code returns null, so
		// callers must handle both.
		List<ActiveBean> abeanList = new ArrayList<ActiveBean>();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			String myMess = cbean.getMessage();// 信息
			if (!"200".equals(myCode)) {
				return null;
			}
			try {
				if (value != null) {
					// The value is a top-level JSON array rather than an object; each entry needs
					// all eight keys, and one bad entry makes the whole result null.
					JSONArray json = new JSONArray(value);
					for (int i = 0; i < json.length(); i++) {
						JSONObject json2 = json.getJSONObject(i);
						abean = new ActiveBean();
						abean.setID(json2.getInt("ID"));
						abean.setExpDate(json2.getString("ExpDate"));
						abean.setMustLogin(json2.getInt("MustLogin"));
						abean.setName(json2.getString("Name"));
						abean.setOpenType(json2.getInt("OpenType"));
						abean.setPicPath(json2.getString("PicPath"));
						abean.setTitle(json2.getString("Title"));
						abean.setUrl(json2.getString("Url"));
						abeanList.add(abean);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				abeanList = null;
			}
		}
		return abeanList;
	}

	/**
	 * 商品的门店列表
	 * 
	 * @param gno
	 * @param context
	 * @return
	 */
	public static List<ListSellerBean> getShopList(String gno, Context context) {

		// 接口名称
		String url = "app/PShopList?gno=" + gno + "&pageno=1";

		System.out.println(url);
		// Only page 1 is requested, and the page info object is used just to reach DList, so its
		// paging fields are ignored and later pages are never loaded. Empty list with no response,
		// null on a non-"200" code or a parse failure.
		ListSellerBean lsbean = new ListSellerBean();
		List<ListSellerBean> lsbeanList = new ArrayList<ListSellerBean>();
		// 获得实体类
		CommonBean cbean = WebServiceClient.fetchCommonBean(url, context);
		if (cbean != null) {
			// 获得json数据
			String value = cbean.getValue();// 报文信息
			String myCode = cbean.getCode();// 转码
			if (!"200".equals(myCode)) {
				return null;
			}
			try {
				if (value != null) {

					JSONObject json = new JSONObject(value);

					// 分页信息
					String pageinfo = json.getString("PageInfo");
					if (!StringUtil.isNullOrEmpty(pageinfo)) {
						json = new JSONObject(pageinfo);

						String listobj2 = json.getString("DList");
						if (!StringUtil.isNullOrEmpty(listobj2)) {
							JSONArray mydlist = new JSONArray(listobj2);

							for (int i = 0; i < mydlist.length(); i++) {

								// json is reassigned to each shop in turn; the page info object is
								// not needed again after DList has been read.
								json = mydlist.getJSONObject(i);
								lsbean = new ListSellerBean();

								lsbean.setAddress(json.getString("Address"));
								lsbean.setDistance(json.getString("Distance"));
								lsbean.setOpeningTime(json
										.getString("OpeningTime"));
								lsbean.setIsEnable(json.getInt("IsEnable"));
								lsbean.setSellerID(json.getInt("SellerID"));
								lsbean.setSellerName(json
										.getString("SellerName"));
								lsbean.setGoodsNo(json.getString("GoodsNo"));
								lsbean.setLatitude_B(json
										.getDouble("Latitude_B"));
								lsbean.setLongtitude_B(json
										.getDouble("Longtitude_B"));

								lsbeanList.add(lsbean);
							}
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				lsbeanList = null;
			}
		}
		return lsbeanList;
	}
}
