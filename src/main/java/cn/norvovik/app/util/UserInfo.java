/*
 * Persists login and app state in the private "userinfo" SharedPreferences file. The user and the
 * cart are stored as Gson JSON strings; flags, community and address are stored as plain values.
 * Every setter commits synchronously, and getters fall back to defaults when a key is absent.
 */
package cn.norvovik.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.User;
import cn.ixronix.library.util.StringUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的用户信息：登录用户、引导页、所选社区与地址、购物车
 */
public class UserInfo {

	private static final String PREFS = "userinfo";
	private static final Gson gson = new Gson();

	private SharedPreferences prefs;

	public UserInfo(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** 当前登录用户，未登录时为null */
	public User getUser() {
		String json = prefs.getString("user", null);
		// Null when no user was saved, or after clearUser.
		return json == null ? null : gson.fromJson(json, User.class);
	}

	/** 登录成功后保存用户 */
	public void setUser(User user) {
		// Also sets loginBefore, which clearUser leaves in place, so hasLoginBefore stays true
		// after logout.
		prefs.edit().putString("user", gson.toJson(user)).putBoolean("loginBefore", true).commit();
	}

	/** 退出登录 */
	public void clearUser() {
		prefs.edit().remove("user").commit();
	}

	public boolean isLogin() {
		return getUser() != null;
	}

	/** 曾经登录过 */
	public boolean hasLoginBefore() {
		return prefs.getBoolean("loginBefore", false);
	}

	public boolean isPushEnabled() {
		// Push defaults to on until setPushEnabled(false) is stored.
		return prefs.getBoolean("push", true);
	}

	/** 设置页的推送开关 */
	public void setPushEnabled(boolean enabled) {
		prefs.edit().putBoolean("push", enabled).commit();
	}

	/** 今天已更新过启动页数据 */
	public boolean isDataUpdated() {
		// True only when the stored string equals today's StringUtil.getDate(), so the flag lapses
		// once that value changes.
		return StringUtil.getDate().equals(prefs.getString("dataUpdated", ""));
	}

	public void setDataUpdated() {
		prefs.edit().putString("dataUpdated", StringUtil.getDate()).commit();
	}

	/** 引导页已显示，之后启动直接进入主页 */
	public void setGuideShown() {
		prefs.edit().putBoolean("guideShown", true).commit();
	}

	public int getCommunityId() {
		// 0 when no community has been chosen.
		return prefs.getInt("communityId", 0);
	}

	public void setCommunityId(int id) {
		prefs.edit().putInt("communityId", id).commit();
	}

	/** 所选社区（收货地址）名称 */
	public String getAddress() {
		return prefs.getString("address", null);
	}

	public void setAddress(String address) {
		prefs.edit().putString("address", address).commit();
	}

	public int getAddressType() {
		// Defaults to 1 when never set.
		return prefs.getInt("addressType", 1);
	}

	public void setAddressType(int type) {
		prefs.edit().putInt("addressType", type).commit();
	}

	/** 本地购物车 */
	public List<BuyCarGoods> getCartGoods() {
		String json = prefs.getString("cart", null);
		// Returns an empty mutable list, never null, when no cart was saved.
		if (json == null)
			return new ArrayList<BuyCarGoods>();
		return gson.fromJson(json, new TypeToken<ArrayList<BuyCarGoods>>() {}.getType());
	}

	/** 保存ActivityB2C.cartGoods */
	public void saveCartGoods() {
		// Serialises the static ActivityB2C.cartGoods, so that list must be updated before this is
		// called.
		prefs.edit().putString("cart", gson.toJson(ActivityB2C.cartGoods)).commit();
	}

	public void clearCart() {
		prefs.edit().remove("cart").commit();
	}
}
