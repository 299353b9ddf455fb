package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NEW app's activity and flyer API on appapi.example (stubs/, not part of the app):
 * activity detail whose status follows the member (logged out, not joined, joined with choices left,
 * all chosen, sold out, not started, ended); joining with points (taken from the member centre's
 * balance) or with the activity's code; goods detail with its stores; redeeming the chosen goods
 * against the member's choices and the goods' stock; the stores of a goods; share records; DM flyer
 * pages with their coupons and the other flyers of the same group. Seed: "newActive" in seed.json.
 */
public class NewActiveRoutes {

	private static final String HOST = "appapi.example/";

	private final ShopServer server;
	private final Map<String, Map<String, Object>> activities = new LinkedHashMap<String, Map<String, Object>>();
	private final Map<String, Map<String, Object>> sellers = new LinkedHashMap<String, Map<String, Object>>();
	private final Map<String, Map<String, Object>> dms = new LinkedHashMap<String, Map<String, Object>>();
	/** Choices left to each member in each activity: "uid/aid" to count; present once joined. */
	private final Map<String, Integer> chances = new HashMap<String, Integer>();
	/** Goods redeemed: "uid/aid/gno" to count. */
	private final Map<String, Integer> redeemed = new HashMap<String, Integer>();
	/** Shares recorded: "id/type" to count. */
	private final Map<String, Integer> shares = new HashMap<String, Integer>();

	NewActiveRoutes(ShopServer server) {
		this.server = server;
		JsonObject seed = server.seed.getAsJsonObject("newActive");
		for (Map<String, Object> a : list(seed, "activities"))
			activities.put(str(a, "ID"), a);
		for (Map<String, Object> s : list(seed, "sellers"))
			sellers.put(str(s, "SellerID"), s);
		for (Map<String, Object> d : list(seed, "dms"))
			dms.put(str(d, "ID"), d);

		route("app/ActivityDetail", r -> {
			Map<String, Object> a = activities.get(r.param("aid"));
			return a == null ? none(404, "活动不存在") : ok(detail(a, uid(r)));
		});
		route("app/ActivitySign", this::sign);
		route("app/ActivityCode", this::code);
		route("app/ActivityGoodsDetail", r -> {
			Map<String, Object> a = activities.get(r.param("aid"));
			Map<String, Object> g = a == null ? null : goods(a, r.param("gno"));
			return g == null ? none(404, "商品不存在") : ok(goodsDetail(a, g, r));
		});
		route("app/ActivityExchange", this::exchange);
		route("app/SellerList", r -> {
			for (Map<String, Object> a : activities.values()) {
				Map<String, Object> g = goods(a, r.param("gno"));
				if (g != null)
					return ok(stores(g, r));
			}
			return none(404, "商品不存在");
		});
		route("app/Share", r -> {
			String key = r.param("id") + "/" + r.param("type");
			shares.put(key, shares.containsKey(key) ? shares.get(key) + 1 : 1);
			return ShopServer.envelope(200, "分享成功", "");
		});
		route("app/DmPage", r -> {
			Map<String, Object> d = dms.get(r.param("dmid"));
			return d == null ? none(404, "DM不存在") : ok(dmPage(d));
		});
	}

	/** How many shares of a goods or activity were recorded with a type (1..4). */
	public int shareCount(String id, String type) {
		Integer n = shares.get(id + "/" + type);
		return n == null ? 0 : n;
	}

	/** How many of a goods a member redeemed in an activity. */
	public int redeemedCount(String uid, String aid, String gno) {
		Integer n = redeemed.get(uid + "/" + aid + "/" + gno);
		return n == null ? 0 : n;
	}

	/** A failure whose Value is null, for calls the app reads into an object or a list. */
	private static Map<String, Object> none(int code, String message) {
		return ShopServer.envelope(code, message, null);
	}

	private String uid(ShopServer.Request r) {
		NewMemberRoutes.Member m = server.area(NewMemberRoutes.class).member(r);
		return m == null ? null : m.Account;
	}

	/** -1 ended, 0 log in first, 1 not started, 2 may join, 3 joined with choices left, 4 all chosen, 9 sold out. */
	private int status(Map<String, Object> a, String uid) {
		String state = str(a, "State");
		if ("ended".equals(state))
			return -1;
		if ("notStarted".equals(state))
			return 1;
		if (uid == null)
			return 0;
		Integer left = chances.get(uid + "/" + str(a, "ID"));
		if (left == null) {
			int stock = 0;
			for (Map<String, Object> g : goodsList(a))
				stock += num(g, "Stock");
			return stock == 0 ? 9 : 2;
		}
		return left > 0 ? 3 : 4;
	}

	private Map<String, Object> detail(Map<String, Object> a, String uid) {
		int status = status(a, uid);
		int type = num(a, "AType");
		String button;
		switch (status) {
		case -1: button = "活动已结束"; break;
		case 0: button = "登录后参加"; break;
		case 1: button = "活动未开始"; break;
		case 2: button = type == 6 ? num(a, "Points") + "省点参加" : type == 2 ? "输入活动码" : "立即参加"; break;
		case 3: button = "确认领取"; break;
		case 4: button = "已领取"; break;
		default: button = "已领完";
		}
		Integer left = uid == null ? null : chances.get(uid + "/" + str(a, "ID"));
		List<Map<String, Object>> goods = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> g : goodsList(a))
			goods.add(obj("GoodsNo", g.get("GoodsNo"), "PName", g.get("PName"), "Title", g.get("PName"), "DPrice", g.get("DPrice"),
					"RPrice", g.get("RPrice"), "PicPath", ShopServer.img(str(g, "GoodsNo")), "SellerBrand_Name", g.get("SellerBrand_Name"),
					"SellerBrand_Pic", ShopServer.img("brand" + str(g, "SellerBrand_Name").hashCode()), "Shop_Activity_ID", a.get("ID"),
					"Limitations", num(g, "Stock"), "Status", num(g, "Stock") > 0 ? "1" : "0"));
		return obj("AName", a.get("AName"), "AContent", a.get("AContent"), "AStatus", status, "AType", type, "AUrl", a.get("AUrl"),
				"Status", status, "ButtonName", button, "ButtonEnable", status == 2 || status == 3 ? 1 : 0,
				"ButtonColor", status == 2 || status == 3 ? "#ff9046" : "#bbbbbb", "DPicPathApp", ShopServer.img("active" + str(a, "ID")),
				"ExpDate", a.get("ExpDate"), "NoticeText", a.get("NoticeText"), "TextNotice", a.get("TextNotice"),
				"Points", num(a, "Points"), "RChance", left == null ? "" : String.valueOf(left), "RNumber", num(a, "Chances"),
				"RuleContent", a.get("RuleUrl"), "RuleTitle", "活动规则", "ListGoods", goods,
				"SellerName", a.get("SellerName"), "SellerTel", a.get("SellerTel"), "SellerAddress", a.get("SellerAddress"),
				"ListPayType", a.get("ListPayType"),
				"ObjShare", obj("Title", a.get("AName"), "Content", a.get("AContent"), "WapURL", "http://www.app.example/active/" + str(a, "ID")));
	}

	/** Joins with points: the cost comes off the member's balance. */
	private Object sign(ShopServer.Request r) {
		NewMemberRoutes.Member m = server.area(NewMemberRoutes.class).member(r);
		Map<String, Object> a = activities.get(r.param("aid"));
		if (m == null)
			return fail(401, "请先登录");
		if (a == null || num(a, "AType") != 6)
			return fail(404, "活动不存在");
		if (status(a, m.Account) != 2)
			return fail(300, "您已经参加本活动");
		int cost = num(a, "Points");
		if (m.Points < cost)
			return fail(402, "您的省点不足，本次活动需要" + cost + "个省点，您现有" + m.Points + "个省点");
		m.Points -= cost;
		m.PointHistory.add(0, obj("ChangeDate", ShopServer.time(System.currentTimeMillis()), "Points", -cost, "Source", "参加活动：" + a.get("AName")));
		chances.put(m.Account + "/" + str(a, "ID"), num(a, "Chances"));
		return ShopServer.envelope(200, "参加成功，请选择活动商品", "1");
	}

	/** Joins with the activity's code. */
	private Object code(ShopServer.Request r) {
		NewMemberRoutes.Member m = server.area(NewMemberRoutes.class).member(r);
		Map<String, Object> a = activities.get(r.param("aid"));
		if (m == null)
			return none(401, "请先登录");
		if (a == null || num(a, "AType") != 2)
			return none(404, "活动不存在");
		if (!str(a, "Code").equalsIgnoreCase(r.param("code").trim()))
			return none(404, "活动码不正确");
		if (status(a, m.Account) != 2)
			return none(300, "您已经参加本活动");
		chances.put(m.Account + "/" + str(a, "ID"), num(a, "Chances"));
		return ShopServer.envelope(200, "活动码正确，请选择活动商品", obj("Type", "1"));
	}

	/** Redeems "gno#count[#sid]" entries joined by ";" against the member's choices and the stock. */
	private Object exchange(ShopServer.Request r) {
		NewMemberRoutes.Member m = server.area(NewMemberRoutes.class).member(r);
		Map<String, Object> a = activities.get(r.param("aid"));
		if (m == null)
			return fail(401, "请先登录");
		if (a == null)
			return fail(404, "活动不存在");
		Integer left = chances.get(m.Account + "/" + str(a, "ID"));
		if (left == null)
			return fail(300, "请先参加活动");
		Map<Map<String, Object>, Integer> wanted = new LinkedHashMap<Map<String, Object>, Integer>();
		int total = 0;
		for (String item : r.param("goods").split(";")) {
			String[] p = item.split("#");
			Map<String, Object> g = goods(a, p[0]);
			int n = p.length > 1 ? Integer.parseInt(p[1].trim()) : 0;
			if (g == null || n <= 0)
				return fail(400, "请选择活动商品");
			if (p.length > 2 && !((List<?>) g.get("Sellers")).contains(p[2]))
				return fail(400, "请选择门店");
			wanted.put(g, (wanted.containsKey(g) ? wanted.get(g) : 0) + n);
			total += n;
		}
		if (total > left)
			return fail(300, "最多还能领取" + left + "份");
		for (Map.Entry<Map<String, Object>, Integer> e : wanted.entrySet())
			if (num(e.getKey(), "Stock") < e.getValue())
				return fail(300, e.getKey().get("PName") + "余量不足");
		for (Map.Entry<Map<String, Object>, Integer> e : wanted.entrySet()) {
			Map<String, Object> g = e.getKey();
			g.put("Stock", num(g, "Stock") - e.getValue());
			String key = m.Account + "/" + str(a, "ID") + "/" + str(g, "GoodsNo");
			redeemed.put(key, (redeemed.containsKey(key) ? redeemed.get(key) : 0) + e.getValue());
		}
		chances.put(m.Account + "/" + str(a, "ID"), left - total);
		return ShopServer.envelope(200, "兑换成功", "1");
	}

	private Map<String, Object> goodsDetail(Map<String, Object> a, Map<String, Object> g, ShopServer.Request r) {
		List<Map<String, Object>> stores = stores(g, r);
		List<Map<String, Object>> pics = new ArrayList<Map<String, Object>>();
		for (int i = 1; i <= 2; i++)
			pics.add(obj("PicPath", ShopServer.img(str(g, "GoodsNo") + "-" + i), "PicPathBig", ShopServer.img(str(g, "GoodsNo") + "-" + i + "big")));
		Map<String, Object> first = stores.isEmpty() ? obj() : stores.get(0);
		return obj("GoodsNo", g.get("GoodsNo"), "PName", g.get("PName"), "Title", g.get("PName"), "DPrice", g.get("DPrice"),
				"RPrice", g.get("RPrice"), "SellerBrand_Name", g.get("SellerBrand_Name"), "Standard", g.get("Standard"),
				"DescriptionApp", g.get("Description"), "ClauseApp", g.get("Clause"), "ReserveInfo", "无需预约",
				"ExpDate", a.get("ExpDate"), "IsExclusive", 0, "Limitations", Math.min(num(g, "Stock"), num(a, "Chances")),
				"Status", num(g, "Stock") > 0 ? 1 : 0, "ButtonName", "立即兑换", "SellerCount", stores.size() + "家门店适用",
				"ListGoodsPic", pics, "ListSeller", stores, "SellerObj", first,
				"ObjActivity", obj("ID", a.get("ID"), "AName", a.get("AName"), "AType", a.get("AType"), "ExpDate", a.get("ExpDate"),
						"Points", num(a, "Points")),
				"ObjShare", obj("Title", g.get("PName"), "Content", a.get("AName") + "：" + g.get("PName"),
						"WapURL", "http://www.app.example/active/" + str(a, "ID") + "/" + str(g, "GoodsNo")));
	}

	private List<Map<String, Object>> stores(Map<String, Object> g, ShopServer.Request r) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Object id : (List<?>) g.get("Sellers")) {
			Map<String, Object> s = new LinkedHashMap<String, Object>(sellers.get(String.valueOf(id)));
			s.put("GoodsNo", g.get("GoodsNo"));
			s.put("RNumber", num(g, "Stock"));
			s.put("Distance", ShopServer.distance(r, dbl(s, "Latitude_B"), dbl(s, "Longtitude_B")));
			list.add(s);
		}
		return list;
	}

	private Map<String, Object> dmPage(Map<String, Object> d) {
		List<Map<String, Object>> pages = new ArrayList<Map<String, Object>>();
		for (int i = 1; i <= num(d, "Pages"); i++)
			pages.add(obj("ID", i, "Width", 640, "Height", 960, "PicPath", ShopServer.img("dm" + str(d, "ID") + "-" + i)));
		List<Map<String, Object>> coupons = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : coupons(d))
			coupons.add(obj("ID", c.get("ID"), "IDs", str(c, "ID"), "Name", c.get("Name"), "RedText", c.get("RedText"),
					"DelText", c.get("DelText"), "PicPath", ShopServer.img("coupon" + str(c, "ID"))));
		List<Map<String, Object>> group = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> o : dms.values())
			if (str(o, "Group").equals(str(d, "Group")))
				group.add(obj("ID", o.get("ID"), "Name", o.get("Name"), "SellerName", o.get("SellerName"), "VDate", o.get("VDate"),
						"CouponCount", ((List<?>) o.get("Coupons")).size()));
		return obj("ID", d.get("ID"), "Name", d.get("Name"), "SellerName", d.get("SellerName"), "VDate", d.get("VDate"),
				"CouponCount", coupons.size(), "listDMpages", pages, "listObjs", coupons, "listDM", group);
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> goodsList(Map<String, Object> a) {
		return (List<Map<String, Object>>) a.get("ListGoods");
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> coupons(Map<String, Object> d) {
		return (List<Map<String, Object>>) d.get("Coupons");
	}

	private static Map<String, Object> goods(Map<String, Object> a, String gno) {
		for (Map<String, Object> g : goodsList(a))
			if (str(g, "GoodsNo").equals(gno))
				return g;
		return null;
	}

	private static List<Map<String, Object>> list(JsonObject seed, String key) {
		return ShopServer.GSON.fromJson(seed.get(key), new TypeToken<List<Map<String, Object>>>() {
		}.getType());
	}

	private static String str(Map<String, Object> m, String key) {
		Object v = m.get(key);
		if (v instanceof Double && (Double) v == Math.floor((Double) v))
			return String.valueOf(((Double) v).longValue());
		return v == null ? "" : String.valueOf(v);
	}

	private static int num(Map<String, Object> m, String key) {
		Object v = m.get(key);
		return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : Integer.parseInt(String.valueOf(v));
	}

	private static double dbl(Map<String, Object> m, String key) {
		Object v = m.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	private void route(String path, ShopServer.Route route) {
		server.route(HOST + path, route);
	}
}
