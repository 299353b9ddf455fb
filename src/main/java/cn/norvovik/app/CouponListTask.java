/*
 * Loads one page of coupons in the background and merges it into the coupon screen. The JSON at
 * the given URL is parsed into DuitangInfo items, and each item's ID, title and CType are also
 * appended to the activity's nameList, valueList and idList, which must stay index-aligned with
 * the adapter's rows. After the work, the page type decides how the adapter is updated: 1 only
 * refreshes, while 2 appends and sets hasMore from the server's last-page flag.
 */
package cn.norvovik.app;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.dodola.model.DuitangInfo;
import com.dodowaterfall.WaterfallHttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CouponListTask extends AsyncTask<Object, Object, Object> {

	final Coupons_Activity activity;

	private Context context;

	/**
	 * 1 is a refresh, 2 a load-more; any other value leaves the adapter untouched in
	 * onPostExecute.
	 */
	private int pageType = 1;

	public CouponListTask(Coupons_Activity activity, Context context, int type) {
		this.activity = activity;
		this.context = context;
		this.pageType = type;
	}

	private List<DuitangInfo> parseCouponList(String url) throws IOException {

		// A fresh list per call holds only this page; the parallel lists, by contrast, grow across
		// pages.
		activity.itemList = new ArrayList<DuitangInfo>();
		String json = "";
		// With no network json stays empty, which the JSONObject constructor rejects; the
		// exception is caught and an empty list comes back.
		if (WaterfallHttpUtil.isNetworkAvailable(context)) {
			try {
				json = WaterfallHttpUtil.getJson(url, activity.activityContext);
			} catch (IOException e) {
				Log.e("IOException is : ", e.toString());
				e.printStackTrace();
				return activity.itemList;
			}
		}

		Log.d("MainActiivty", "json:" + json);

		if (json != null) {
			try {
				JSONObject newsObject = new JSONObject(json);
				JSONObject item = newsObject.getJSONObject("Value");

				JSONObject DRequest = item.getJSONObject("PageInfo");

				activity.pageIndex = DRequest.getInt("IsLast");// IsLast: 0 表示有下一页
																// 1表示是最后一页

				JSONArray jsonObjs = DRequest.getJSONArray("DList");

				int j = jsonObjs.length();
				for (int i = 0; i < j; i++) {
					JSONObject jsonObj = jsonObjs.getJSONObject(i);
					activity.selectedItem = new DuitangInfo();
					String price = jsonObj.isNull("Price") ? "" : jsonObj
							.getString("Price");

					activity.selectedItem.setPriceInfo(price);

					String albumd = jsonObj.isNull("PicPath") ? "" : jsonObj
							.getString("PicPath");
					activity.selectedItem.setIsrc(albumd);

					String desc = jsonObj.isNull("Title") ? "" : jsonObj
							.getString("Title");
					activity.selectedItem.setCname(desc);

					String collects = jsonObj.isNull("Collects") ? "" : jsonObj
							.getString("Collects");
					activity.selectedItem.setCollects(collects);

					String title = jsonObj.isNull("Title") ? "" : jsonObj
							.getString("Title");
					activity.selectedItem.setMsg(title);

					String id = jsonObj.isNull("ID") ? "" : jsonObj
							.getString("ID");
					activity.selectedItem.setId(id);

					// 获取图片的高度信息
					int height = jsonObj.getInt("Height");
					activity.selectedItem.setHeight(height);

					int CType = jsonObj.getInt("CType");
					activity.selectedItem.setCtype(CType);

					String BrandName = jsonObj.getString("BrandName");
					activity.selectedItem.setBrandName(BrandName);

					activity.itemList.add(activity.selectedItem);

				}

				System.out.println("item_id.size=" + activity.nameList.size());

				// The parallel lists are filled in a second pass, only after every item parsed, so
				// a page that fails in the first pass adds nothing to them.
				for (int i = 0; i < jsonObjs.length(); i++) {
					JSONObject jsonObj = jsonObjs.getJSONObject(i);
					activity.nameList.add(jsonObj.getString("ID"));
					activity.valueList.add(jsonObj.getString("Title"));
					activity.idList.add((jsonObj.getInt("CType")));
				}
				System.out
						.println("item_id.size222=" + activity.nameList.size());

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return activity.itemList;
	}

	private List<DuitangInfo> fetchCoupons(String... params) {
		try {
			return parseCouponList(params[0]);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected final void onPostExecute(Object result) {
		List<DuitangInfo> newList = (List<DuitangInfo>) result;
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		activity.listView.showFooterView();

		if (pageType == 1) {
			Coupons_Activity.listAdapter.notifyDataSetChanged();
			activity.listView.stopRefresh();
		} else if (pageType == 2) {
			// IsLast 1 marks the last page, so the footer is hidden and hasMore turns false; 0
			// keeps hasMore true.
			if (activity.pageIndex == 1) {
				activity.listView.hidFooterView();
				activity.listView.stopLoadMore();
				Coupons_Activity.listAdapter.addItems(newList);
				Coupons_Activity.listAdapter.notifyDataSetChanged();
				activity.hasMore = false;
			} else {
				activity.listView.stopLoadMore();
				Coupons_Activity.listAdapter.addItems(newList);
				Coupons_Activity.listAdapter.notifyDataSetChanged();
				activity.hasMore = true;
			}
		}

		// On the first page an empty result shows the no-data layout and hides the footer.
		if (activity.currentPage == 1) {
			if (newList.size() > 0) {
				activity.noDataLayout.setVisibility(View.GONE);
			} else {
				activity.noDataLayout.setVisibility(View.VISIBLE);
				activity.listView.hidFooterView();
			}
		}

	}

	protected final void onPreExecute() {
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The first parameter is the page URL.
		return fetchCoupons((String) params[0]);
	}
}
