/*
 * Calls the server's member interface. Each public method names one call and passes its parameters
 * as key and value pairs to get, which builds a GET query, reads the JSON reply and turns it into
 * a ResultStringBean or a ResultBean of the requested bean type. Most calls add the current member
 * ID, read from UIApplication.userId through uid, so that ID must be set before them;
 * getMemberInfo and getAddressList take the ID as an argument instead. Every call blocks on the
 * network, and the result is null when the request or parsing fails, so callers run it off the
 * main thread, as VoucherAdapter's worker thread does.
 */
package cn.norvovik.app.api;

import android.content.Context;

import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.CardSupport;
import cn.norvovik.app.bean.Coupons_infoBean;
import cn.norvovik.app.bean.FeedbackList;
import cn.norvovik.app.bean.ListAddress;
import cn.norvovik.app.bean.MyMessageList;
import cn.norvovik.app.bean.MyPoint;
import cn.norvovik.app.bean.MyVoucherCoupon;
import cn.norvovik.app.bean.ObjMsg;
import cn.norvovik.app.bean.UpdateInfo;
import cn.norvovik.app.bean.User;
import cn.norvovik.app.bean.Voucher;
import cn.norvovik.app.bean.VoucherDetail;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 会员中心接口：ApiUrls.memberUrl 加接口名，参数放在查询串里，uid 为当前会员帐号
 */
public class ActivityHelper {
	private Context context;

	public ActivityHelper(Context context) {
		this.context = context;
	}

	/**
	 * GET url?k=v&...（值按 UTF-8 编码），把 JSON 结果转成 type；失败时返回 null
	 */
	public static <T> T get(String url, Type type, Object... params) {
		// Any exception from building the URL, connecting, reading or parsing is printed and
		// turned into null, so callers never see an exception, only a null result.
		try {
			return request(url, type, params);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static <T> T request(String url, Type type, Object... params) throws Exception {
		StringBuilder sb = new StringBuilder(url);
		// Parameters are read in pairs, key then value; with an odd count the last key is dropped.
		// Example: ("uid", "7", "type", 2) gives url?uid=7&type=2, and ("a", 1, "b") gives
		// url?a=1.
		for (int i = 0; i + 1 < params.length; i += 2) {
			// Only values are URL-encoded as UTF-8, and keys go in as written. A null value is
			// sent as an empty value, as in key=.
			sb.append(i == 0 ? "?" : "&").append(params[i]).append("=")
					.append(URLEncoder.encode(params[i + 1] == null ? "" : String.valueOf(params[i + 1]), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
		// Both timeouts are 10 seconds; a timeout throws, and get turns that into null.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			// Codes of 400 and up read the error stream, so a JSON error body from the server can
			// still be parsed into a result.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			String json = out.toString("UTF-8");
			try {
				// Gson maps the JSON into type; a field that does not fit throws
				// JsonSyntaxException and leads to the fallback below.
				return new Gson().fromJson(json, type);
			} catch (JsonSyntaxException e) {
				// 失败时 Value 为 "" 等与类型不符的值：只取 Code 与 Message
				JsonObject result = JsonParser.parseString(json).getAsJsonObject();
				// With Value gone, the bean's value stays null. A reply that is not a JSON object
				// makes getAsJsonObject throw, and get then returns null.
				result.remove("Value");
				return new Gson().fromJson(result, type);
			}
		} finally {
			// Runs whether parsing succeeds or throws, so the connection is always released.
			conn.disconnect();
		}
	}

	private static ResultStringBean member(String call, Object... params) {
		// Shortcut for calls whose reply is a ResultStringBean: memberUrl plus the call name.
		return get(ApiUrls.memberUrl + call, ResultStringBean.class, params);
	}

	private static String uid() {
		// Read on every call, so each request uses the ID stored at the time of the call, not at
		// construction.
		return UIApplication.userId;
	}

	/** 登录，Value 为会员帐号 */
	public ResultStringBean login(String mobile, String password) {
		return member("Login", "mobile", mobile, "password", password);
	}

	public ResultBean<User> getMemberInfo(String uid) {
		// Uses the uid passed in rather than the current member's.
		return get(ApiUrls.memberUrl + "MemberInfo", new TypeToken<ResultBean<User>>() {}.getType(), "uid", uid);
	}

	/** 短信验证码：type 1 注册，2 重置密码 */
	public ResultStringBean sendCode(String mobile, int type) {
		return member("SendCode", "mobile", mobile, "type", type);
	}

	public ResultStringBean register(String mobile, String code, String password, String inviteCode) {
		return member("Register", "mobile", mobile, "code", code, "password", password, "invitecode", inviteCode);
	}

	public ResultStringBean resetPassword(String mobile, String code, String password) {
		return member("ResetPassword", "mobile", mobile, "code", code, "password", password);
	}

	public ResultStringBean signIn() {
		return member("SignIn", "uid", uid());
	}

	/** 成功时返回 "ok"，否则返回提示 */
	public String modifyNickname(String nickname) {
		ResultStringBean result = member("ModifyNickname", "uid", uid(), "nickname", nickname);
		// Three outcomes: null when no reply could be read, "ok" for Code 200, and the server's
		// message otherwise.
		return result == null ? null : result.getCode() == 200 ? "ok" : result.getMsg();
	}

	public ResultBean<MyMessageList> getMyMessages(int pageNo, int pageSize) {
		return get(ApiUrls.memberUrl + "MyMessages", new TypeToken<ResultBean<MyMessageList>>() {}.getType(),
				"uid", uid(), "pageno", pageNo, "pagesize", pageSize);
	}

	public ResultBean<MyPoint> getPoints(int pageNo, int pageSize) {
		return get(ApiUrls.memberUrl + "Points", new TypeToken<ResultBean<MyPoint>>() {}.getType(),
				"uid", uid(), "pageno", pageNo, "pagesize", pageSize);
	}

	public ResultStringBean submitFeedback(String contact, String content) {
		return member("FeedbackSubmit", "uid", uid(), "contact", contact, "content", content);
	}

	public ResultBean<FeedbackList> getFeedbackList(int pageNo, int pageSize) {
		return get(ApiUrls.memberUrl + "FeedbackList", new TypeToken<ResultBean<FeedbackList>>() {}.getType(),
				"uid", uid(), "pageno", pageNo, "pagesize", pageSize);
	}

	/** Value 的 NewVersion 为空表示已是最新版本 */
	public ResultBean<UpdateInfo> checkUpdate(int versionCode) {
		// Goes to baseUrl, not memberUrl, and sends no member ID.
		return get(ApiUrls.baseUrl + "UpdateCheck", new TypeToken<ResultBean<UpdateInfo>>() {}.getType(),
				"version", versionCode);
	}

	public ResultStringBean logout() {
		return member("Logout", "uid", uid());
	}

	public ResultBean<ListAddress> getAddressList(String uid) {
		return get(ApiUrls.memberUrl + "AddressList", new TypeToken<ResultBean<ListAddress>>() {}.getType(),
				"uid", uid);
	}

	/** id 为 0 时新增 */
	public ResultStringBean saveAddress(int id, String name, String district, String address, String tel, int isMain) {
		return member("AddressSave", "uid", uid(), "id", id, "name", name, "district", district, "address", address,
				"tel", tel, "ismain", isMain);
	}

	public ResultStringBean setDefaultAddress(int id) {
		return member("AddressDefault", "uid", uid(), "id", id);
	}

	public ResultStringBean deleteAddress(int id) {
		return member("AddressDelete", "uid", uid(), "id", id);
	}

	/** 我的会员卡（各品牌及已绑定的卡号） */
	public ResultBean<CardSupport> getMyCards() {
		return get(ApiUrls.memberUrl + "MyCards", new TypeToken<ResultBean<CardSupport>>() {}.getType(), "uid", uid());
	}

	/** 还未绑定的会员卡品牌 */
	public ResultBean<CardSupport> getSupportCards() {
		return get(ApiUrls.memberUrl + "SupportCards", new TypeToken<ResultBean<CardSupport>>() {}.getType(),
				"uid", uid());
	}

	public ResultStringBean bindCard(int id, String cardNo) {
		return member("BindCard", "uid", uid(), "id", id, "cardno", cardNo);
	}

	public ResultStringBean addOtherCard(String cardName, String cardNo) {
		return member("AddOtherCard", "uid", uid(), "cardname", cardName, "cardno", cardNo);
	}

	/** 优惠券：type 为券的类别（线上 1/3/2 各页，线下 2） */
	public ResultBean<MyVoucherCoupon> getMyCoupons(int type, int pageNo) {
		return get(ApiUrls.memberUrl + "MyCoupons", new TypeToken<ResultBean<MyVoucherCoupon>>() {}.getType(),
				"uid", uid(), "type", type, "pageno", pageNo);
	}

	/** 省券：status 0 全部，1 可用，2 历史 */
	public ResultBean<Voucher> getCoffeeTicketList(int pageNo, int pageSize, int status) {
		return get(ApiUrls.memberUrl + "CoffeeTicketList", new TypeToken<ResultBean<Voucher>>() {}.getType(),
				"uid", uid(), "pageno", pageNo, "pagesize", pageSize, "status", status);
	}

	public ResultStringBean stampVoucher(int id) {
		// Called by VoucherAdapter's worker thread with its selectedId; a Code of 200 there marks
		// the voucher as stamped in the list.
		return member("StampVoucher", "uid", uid(), "id", id);
	}

	public ResultBean<VoucherDetail> getVoucherDetail(int id) {
		return get(ApiUrls.memberUrl + "VoucherDetail", new TypeToken<ResultBean<VoucherDetail>>() {}.getType(),
				"uid", uid(), "id", id);
	}

	/** 扫描商家二维码核销省券 */
	public ResultBean<ObjMsg> redeemVoucher(int id, String code) {
		return get(ApiUrls.memberUrl + "RedeemVoucher", new TypeToken<ResultBean<ObjMsg>>() {}.getType(),
				"uid", uid(), "id", id, "code", code);
	}

	/** 优惠详情；MCID 大于 0 表示当前会员已领取 */
	public ResultBean<Coupons_infoBean> getCouponInfo(String id) {
		// Uses baseUrl, like checkUpdate, but still sends the current member ID.
		return get(ApiUrls.baseUrl + "CouponInfo", new TypeToken<ResultBean<Coupons_infoBean>>() {}.getType(),
				"uid", uid(), "id", id);
	}

	/** 领取优惠券 */
	public ResultStringBean getCoupon(String id) {
		return member("GetCoupon", "uid", uid(), "id", id);
	}

	/** 取消领取 */
	public ResultStringBean cancelCoupon(String id) {
		return member("CancelCoupon", "uid", uid(), "id", id);
	}
}
