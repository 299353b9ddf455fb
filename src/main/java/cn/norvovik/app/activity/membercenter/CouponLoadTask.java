/*
 * Downloads one page of coupon info as JSON from the URL passed to execute and maps each DList
 * entry to a DuitangInfo in the background. It also records on the activity whether more pages
 * exist. It then hands the list, or null on any failure, to the activity's listHandler with the
 * task's type as the message what.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Context;
import android.os.AsyncTask;

import com.dodola.model.DuitangInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取一页优惠资讯；type 1 刷新，2 追加
 */
final class CouponLoadTask extends AsyncTask<String, Void, List<DuitangInfo>> {
	final Activity_Coupons activity;
	private Context context;
	/**
	 * Sent as the message what; CouponListHandler clears the adapter when it is 1.
	 */
	private int type;

	CouponLoadTask(Activity_Coupons activity, Context context, int type) {
		this.activity = activity;
		this.context = context;
		this.type = type;
	}

	@Override
	protected List<DuitangInfo> doInBackground(String... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Connecting and reading each time out after 10 seconds; a timeout throws and ends in
			// the null result.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// Copies the body until read reports the end of the stream, and only then decodes it
			// as UTF-8, so a multi-byte character split across buffers is not broken.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			conn.disconnect();
			JSONObject page = new JSONObject(out.toString("UTF-8")).getJSONObject("Value").getJSONObject("PageInfo");
			// IsLast 为 0 表示还有下一页
			activity.hasMore = page.getInt("IsLast") == 0;
			JSONArray array = page.getJSONArray("DList");
			List<DuitangInfo> list = new ArrayList<DuitangInfo>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				DuitangInfo info = new DuitangInfo();
				// optString and optInt give empty text and 0 for missing keys, so an entry with
				// absent fields still yields an item instead of failing the whole page.
				info.setId(obj.optString("ID"));
				// Title fills both cname and msg.
				info.setCname(obj.optString("Title"));
				info.setMsg(obj.optString("Title"));
				info.setIsrc(obj.optString("PicPath"));
				info.setPriceInfo(obj.optString("Price"));
				info.setCollects(obj.optString("Collects"));
				info.setBrandName(obj.optString("BrandName"));
				info.setHeight(obj.optInt("Height"));
				info.setCtype(obj.optInt("CType"));
				list.add(info);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including malformed JSON, yields null, which the handler reports as a
			// failed load; hasMore keeps its old value if the failure comes before IsLast is read.
			return null;
		}
	}

	@Override
	protected void onPostExecute(List<DuitangInfo> result) {
		// onPostExecute runs on the main thread; obtainMessage carries type as what and the list
		// as obj.
		activity.listHandler.sendMessage(activity.listHandler.obtainMessage(type, result));
	}
}
