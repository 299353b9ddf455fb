/*
 * Wraps one private SharedPreferences file, named by USERINFO, that holds login state, the user as
 * JSON text, city, two location strings and several flags. Each accessor opens that file through
 * the held Context and reads or writes one key, and every write is committed synchronously before
 * the method returns. getUser ties the parts together: it needs userIsLogin and a non-blank
 * userString, rebuilds a User from that string, and stores the gift flag as a side effect.
 */
package cn.norvovik.entity;

import android.content.Context;
import android.content.SharedPreferences;

import cn.norvovik.util.StringUtil;

/**
 * 用户登录信息
 */
public class UserInfo {

	// SharedPreferences信息
	public static final String USERINFO = "USERINFO";

	/**
	 * Used on every call; the constructor does not check it, so a null Context only fails when the
	 * first accessor runs.
	 */
	private Context context;

	public UserInfo(Context context) {
		this.context = context;
	}

	// 清空登陆历史数据
	public boolean clearUser() {
		// clear() removes every key in the file, not just the user keys, so city, location, push
		// and message-time values are reset too; the boolean returned is the commit result.
		return context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE)
				.edit().clear().commit();
	}

	// 获取当前城市ID
	public String getCityID() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getString("CityID", "");
	}

	public String getCityName() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getString("CityName", "");
	}

	// 获取是否有礼品券
	public Boolean getGift() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getBoolean("gift", false);
	}

	public String getLocalJ() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getString("localJ", "");
	}

	public String getLocalW() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		// Unlike localJ, a missing localW reads as "0" rather than an empty string.
		return pre.getString("localW", "0");
	}

	public String getMsgUpdateTime() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		String time = pre.getString("MsgUpdateTime", "");
		// 上一次更新时间为空时，设置为当前时间
		if (StringUtil.isBlank(time)) {
			this.setMsgUpdateTime(StringUtil.getCurrentTime());
		}
		return pre.getString("MsgUpdateTime", "");
	}

	public Boolean getPushMsg() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getBoolean("PushMsg", false);
	}

	/**
	 * 获取user对象
	 */
	public User getUser() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		User user = null;
		// Both conditions must hold: a user string left behind after userIsLogin is set false is
		// ignored, and a login flag with no string gives null.
		if (pre.getBoolean("userIsLogin", false)
				&& !StringUtil.isBlank(pre.getString("userString", ""))) {
			user = new User(pre.getString("userString", ""));
			// 礼品券的状态判断
			this.setGift(StringUtil.isBlank(user.getPop_Gift()) ? false : true);
		}
		return user;
	}

	// 获取当前用户登录状态
	public Boolean getUserIsLogin() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getBoolean("userIsLogin", false);
	}

	// 获取登录用户信息
	public String getUserString() {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		return pre.getString("userString", "");
	}

	// 设置当前城市ID
	public void setCityID(String CityID) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putString("CityID", CityID).commit();
	}

	public void setCityName(String CityName) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putString("CityName", CityName).commit();
	}

	// 设置是否有礼品券
	public void setGift(Boolean result) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putBoolean("gift", result).commit();
	}

	public void setLocalJ(String localJ) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putString("localJ", localJ).commit();
	}

	public void setLocalW(String localW) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putString("localW", localW).commit();
	}

	public void setMsgUpdateTime(String msgUpdateTime) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putString("MsgUpdateTime", msgUpdateTime).commit();
	}

	public void setPushMsg(Boolean pushMsg) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putBoolean("PushMsg", pushMsg).commit();
	}

	/**
	 * 设置user对象
	 */
	public void setUser(boolean result, String userString) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		// Both keys go into one editor and one commit, so the login flag and the user string are
		// saved together instead of in two separate writes.
		pre.edit().putBoolean("userIsLogin", result)
				.putString("userString", userString).commit();
	}

	// 设置当前用户登录状态
	public void setUserIsLogin(Boolean userIsLogin) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putBoolean("userIsLogin", userIsLogin).commit();
	}

	// 设置登录用户信息
	public void setUserString(String userString) {
		SharedPreferences pre = context.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		pre.edit().putString("userString", userString).commit();
	}

}
