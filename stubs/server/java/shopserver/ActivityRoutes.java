package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.GoodsRoutes.Goods;
import shopserver.MemberRoutes.Member;

/**
 * Stand-in for the shop's activity (campaign) API (stubs/, not part of the app). An activity is
 * joined for free (AType 1), with one of its codes (AType 2, each code once) or for points
 * (AType 6); joining gives a number of chances to receive its goods as vouchers. CodeExchange
 * takes gift codes, which give points (Type 1) or goods (Type 2), and activity codes, which join
 * (Type 1); each code works once. Seed: "activities".
 */
public class ActivityRoutes {

	public static class Activity {
		public int ID;
		public String Name;
		public String Title;
		public int AType;
		public String Pic;
		public String ExpDate;
		/** Seconds after the reset when it starts (negative: running) and when it ends. */
		public long StartsIn;
		public long EndsIn;
		public int Points;
		public List<String> Codes = new ArrayList<String>();
		public String Content = "";
		public String RuleTitle = "";
		public String RuleContent = "";
		public String NoticeText = "";
		public int Chances = 1;
		public int MustLogin;
		/** Goods number to pieces left. */
		public Map<String, Integer> Goods = new LinkedHashMap<String, Integer>();
		long startsAt;
		long endsAt;
	}

	public static class GiftCode {
		public String Code;
		public int Type;
		public int Points;
		public String GoodsNo;
		public String UsedBy;
	}

	private final ShopServer server;
	private final Map<Integer, Activity> activities = new LinkedHashMap<Integer, Activity>();
	private final Map<String, GiftCode> giftCodes = new HashMap<String, GiftCode>();
	/** "uid/aid" to the chances left. */
	private final Map<String, Integer> joined = new HashMap<String, Integer>();
	private final Map<String, String> usedCodes = new HashMap<String, String>();

	ActivityRoutes(ShopServer server) {
		this.server = server;
		JsonObject seed = server.seed.getAsJsonObject("activities");
		long now = System.currentTimeMillis();
		for (Activity a : ShopServer.GSON.<List<Activity>>fromJson(seed.get("list"), new TypeToken<List<Activity>>() {
		}.getType())) {
			a.startsAt = now + a.StartsIn * 1000;
			a.endsAt = now + a.EndsIn * 1000;
			activities.put(a.ID, a);
		}
		for (GiftCode c : ShopServer.GSON.<List<GiftCode>>fromJson(seed.get("giftCodes"), new TypeToken<List<GiftCode>>() {
		}.getType()))
			giftCodes.put(c.Code, c);

		server.route("app/ActivityList", r -> {
			List<Object> list = new ArrayList<Object>();
			for (Activity a : activities.values())
				list.add(obj("ID", a.ID, "ExpDate", a.ExpDate, "MustLogin", a.MustLogin, "Name", a.Name, "OpenType", 1, "PicPath",
						img(a.Pic), "Title", a.Title, "Url", "shopapp://active/" + a.ID));
			return ok(list);
		});
		server.route("app/ActivityDetail", this::detail);
		server.route("app/ActivityGoodsDetail", this::goodsDetail);
		server.route("app/ActivitySign", this::sign);
		server.route("app/ActivityExchange", this::exchange);
		server.route("app/CodeExchange", this::codeExchange);
	}

	private Member member(String uid) {
		return server.area(MemberRoutes.class).find(uid);
	}

	private GoodsRoutes goods() {
		return server.area(GoodsRoutes.class);
	}

	private int stock(Activity a) {
		int n = 0;
		for (int left : a.Goods.values())
			n += left;
		return n;
	}

	/**
	 * For this user: 0 not logged in, -1 ended, 1 not started, 2 may join, 3 joined with chances
	 * left, 4 joined and all received, 9 no goods left.
	 */
	private int status(Activity a, String uid, int goodsLeft) {
		long now = System.currentTimeMillis();
		if (now >= a.endsAt)
			return -1;
		if (now < a.startsAt)
			return 1;
		if (member(uid) == null)
			return 0;
		Integer chances = joined.get(uid + "/" + a.ID);
		if (chances != null)
			return chances > 0 ? (goodsLeft > 0 ? 3 : 9) : 4;
		return goodsLeft > 0 ? 2 : 9;
	}

	private static String button(int status, Activity a) {
		switch (status) {
		case 0:
			return "登录参加";
		case -1:
			return "活动已结束";
		case 1:
			return "即将开始";
		case 2:
			return a.AType == 6 ? a.Points + "省点参加" : a.AType == 2 ? "输入活动码" : "免费参加";
		case 3:
			return "领取商品";
		case 4:
			return "已领完";
		default:
			return "已领光";
		}
	}

	private Map<String, Object> share(Activity a) {
		return obj("Content", a.Title, "LogoURL", img(a.Pic), "ObjType", "active", "ObjVal", String.valueOf(a.ID), "Title", a.Name,
				"WapURL", "http://www.app.example/active/" + a.ID);
	}

	private Object detail(ShopServer.Request r) {
		Activity a = activities.get(r.intParam("aid", 0));
		if (a == null)
			return fail(404, "活动不存在");
		String uid = r.param("uid");
		int status = status(a, uid, stock(a));
		Integer chances = joined.get(uid + "/" + a.ID);
		List<Object> list = new ArrayList<Object>();
		for (Map.Entry<String, Integer> e : a.Goods.entrySet()) {
			Goods g = goods().find(e.getKey());
			GoodsRoutes.Seller near = goods().nearest(g, r);
			list.add(obj("DPrice", ShopServer.money(g.DPrice), "DispType", g.DispType, "Distance",
					ShopServer.distance(r, near.Latitude_B, near.Longtitude_B), "GoodsNo", g.GoodsNo, "IsExclusive", g.IsExclusive,
					"PName", g.PName, "PicPath", img(g.Pic), "RPrice", ShopServer.money(g.RPrice), "SellerBrand_Name",
					goods().brands.get(g.Brand).CN_Name, "Shop_Activity_ID", a.ID, "Status", e.getValue() > 0 ? "剩余" + e.getValue() + "份" : "已领光",
					"Title", g.Title));
		}
		long now = System.currentTimeMillis();
		return ok(obj("AContent", a.Content, "AName", a.Name, "AStatus", now < a.startsAt ? 0 : now < a.endsAt ? 1 : 2, "AType",
				a.AType, "AUrl", "shopapp://active/" + a.ID, "ButtonEnable", status == 2 || status == 3 || status == 0 ? 1 : 0,
				"ButtonName", button(status, a), "DPicPathApp", img(a.Pic + "-big"), "ExpDate", a.ExpDate, "NoticeText", a.NoticeText,
				"OpenType", 1, "OrderDetail_ID", 0, "Points", a.Points, "RChance", chances == null ? "" : chances + "次", "RNumber",
				chances == null ? 0 : chances, "RuleContent", a.RuleContent, "RuleTitle", a.RuleTitle, "Status", status, "ListGoods",
				list, "ObjShare", share(a)));
	}

	private Object goodsDetail(ShopServer.Request r) {
		Activity a = activities.get(r.intParam("aid", 0));
		Goods g = goods().find(r.param("gno"));
		if (a == null || g == null || !a.Goods.containsKey(g.GoodsNo))
			return fail(404, "商品不存在");
		String uid = r.param("uid");
		int left = a.Goods.get(g.GoodsNo);
		int status = status(a, uid, left);
		Integer chances = joined.get(uid + "/" + a.ID);
		Map<String, Object> v = goods().detail(g, uid, r);
		List<Object> sellers = new ArrayList<Object>();
		for (Map<String, Object> s : goods().sellerList(g, r)) {
			s.put("RNumber", left);
			sellers.add(s);
		}
		Map<String, Object> near = goods().sellerJson(goods().nearest(g, r), g.GoodsNo, r);
		near.put("RNumber", left);
		long now = System.currentTimeMillis();
		v.put("ButtonName", button(status, a));
		v.put("NoticeText", a.AType == 6 ? "参加本活动需要%@个省点" : a.NoticeText);
		v.put("Status", status);
		v.put("RCount", chances == null ? 0 : chances);
		v.put("RNumber", left);
		v.put("Title", g.Title);
		v.put("ListSeller", sellers);
		v.put("SellerObj", near);
		v.put("ObjActivity", obj("AName", a.Name, "AStatus", now < a.startsAt ? 0 : now < a.endsAt ? 1 : 2, "AType", a.AType, "AUrl",
				"shopapp://active/" + a.ID, "DPicPathApp", img(a.Pic + "-big"), "ExpDate", a.ExpDate, "ID", a.ID, "MustLogin",
				a.MustLogin, "OpenType", 1, "PicPathApp", img(a.Pic), "Points", a.Points));
		v.put("ObjShare", share(a));
		return ok(v);
	}

	/** Joins: exchno "0" for free and points activities, one of the activity's unused codes for AType 2. */
	private Object sign(ShopServer.Request r) {
		Activity a = activities.get(r.intParam("aid", 0));
		if (a == null)
			return fail(404, "活动不存在");
		Object refused = join(a, r.param("uid"), r.param("exchno").trim());
		return refused != null ? refused : ShopServer.envelope(200, "参加成功，可以领取商品了", "1");
	}

	/** Joins the activity, or answers why not. */
	private Object join(Activity a, String uid, String code) {
		Member m = member(uid);
		int status = status(a, uid, stock(a));
		if (status == 0)
			return fail(401, "请先登录");
		if (status != 2)
			return fail(300, status == -1 ? "活动已结束" : status == 1 ? "活动未开始" : status == 9 ? "商品无余量" : "您已经参加过本活动");
		if (a.AType == 2) {
			if (!a.Codes.contains(code))
				return fail(300, "活动码不正确");
			if (usedCodes.containsKey(a.ID + "/" + code))
				return fail(300, "该活动码已被使用");
			usedCodes.put(a.ID + "/" + code, uid);
		} else if (a.AType == 6) {
			if (m.Points < a.Points)
				return fail(300, "您的省点不足" + a.Points + "个");
			server.area(MemberRoutes.class).addPoints(m, -a.Points, "参加活动：" + a.Name);
		}
		joined.put(uid + "/" + a.ID, a.Chances);
		return null;
	}

	/** Receives goods of a joined activity at the chosen seller, as a voucher. */
	private Object exchange(ShopServer.Request r) {
		Activity a = activities.get(r.intParam("aid", 0));
		Goods g = goods().find(r.param("gno"));
		if (a == null || g == null || !a.Goods.containsKey(g.GoodsNo))
			return fail(404, "商品不存在");
		String uid = r.param("uid");
		if (member(uid) == null)
			return fail(401, "请先登录");
		Integer chances = joined.get(uid + "/" + a.ID);
		int number = r.intParam("number", 1);
		if (chances == null)
			return fail(300, "请先参加活动");
		if (number < 1 || number > chances)
			return fail(300, "您还可以领取" + chances + "份");
		if (a.Goods.get(g.GoodsNo) < number)
			return fail(300, "商品无余量");
		if (!g.Sellers.contains(r.intParam("sid", 0)))
			return fail(300, "请选择门店");
		a.Goods.put(g.GoodsNo, a.Goods.get(g.GoodsNo) - number);
		joined.put(uid + "/" + a.ID, chances - number);
		server.area(CartOrderRoutes.class).issue(uid, g.GoodsNo, number);
		return ShopServer.envelope(200, "领取成功，请在我的省券中查看", "1");
	}

	private Object codeExchange(ShopServer.Request r) {
		String uid = r.param("uid");
		Member m = member(uid);
		if (m == null)
			return fail(401, "请先登录");
		String code = r.param("code").trim();
		GiftCode c = giftCodes.get(code);
		if (c == null) {
			// An activity's code entered on its page joins that activity (Type 1: receive the goods there).
			for (Activity a : activities.values())
				if (a.AType == 2 && a.Codes.contains(code)) {
					Object refused = join(a, uid, code);
					return refused != null ? refused : ShopServer.envelope(200, "验证成功，可以领取商品了", obj("Type", "1"));
				}
			return fail(300, "兑换码不正确");
		}
		if (c.UsedBy != null)
			return fail(300, "该兑换码已被使用");
		c.UsedBy = uid;
		if (c.Type == 2) {
			server.area(CartOrderRoutes.class).issue(uid, c.GoodsNo, 1);
			return ShopServer.envelope(200, "兑换成功，请在我的省券中查看", obj("Type", "2"));
		}
		server.area(MemberRoutes.class).addPoints(m, c.Points, "礼品码兑换");
		return ShopServer.envelope(200, "兑换成功，获得" + c.Points + "个省点", obj("Type", "1"));
	}
}
