package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the rest of the shop's API (stubs/, not part of the app): cities (the GPS city is
 * the one nearest the app's gps), the home page, profile choices, the update record, feedback,
 * share counts, and the placeholder pictures under img/. Seed: "misc" in seed.json.
 */
public class MiscRoutes {

	public static class City {
		public int ID;
		public String Name;
		public int IsEnable;
		public double Latitude;
		public double Longitude;
	}

	private final ShopServer server;
	private final List<City> cities;
	private final JsonObject seed;
	/** Each member's feedback, newest first. */
	private final Map<String, List<Map<String, Object>>> feedback = new HashMap<String, List<Map<String, Object>>>();
	/** "ver/method" to times shared. */
	private final Map<String, Integer> shares = new HashMap<String, Integer>();

	MiscRoutes(ShopServer server) {
		this.server = server;
		seed = server.seed.getAsJsonObject("misc");
		cities = ShopServer.GSON.fromJson(seed.get("cities"), new TypeToken<List<City>>() {
		}.getType());

		server.route("app/Citys", this::cities);
		server.route("app/HomePage", this::home);
		server.route("app/BasicInfo", r -> ok(seed.get("basicInfo")));
		server.route("app/UpdateVersion", r -> {
			JsonObject u = seed.getAsJsonObject("update");
			if (r.intParam("ver", 0) >= u.get("VersionCode").getAsInt())
				return ShopServer.envelope(200, "已是最新版本", "");
			return ok(obj("Contents", u.get("Contents").getAsString(), "DownUrl", u.get("DownUrl").getAsString(), "IsMust",
					u.get("IsMust").getAsString(), "NewVersion", u.get("NewVersion").getAsString()));
		});
		server.route("member/FeedbackSubmit", this::submit);
		server.route("member/FeedbackList", r -> {
			List<Map<String, Object>> mine = feedback.get(r.param("uid"));
			return ok(obj("PageInfo", ShopServer.page(mine == null ? new ArrayList<Object>() : mine, r.intParam("pno", 1), 10)));
		});
		server.route("app/Share", r -> {
			String key = r.param("ver") + "/" + r.param("method");
			shares.put(key, shares.containsKey(key) ? shares.get(key) + 1 : 1);
			int total = 0;
			for (Map.Entry<String, Integer> e : shares.entrySet())
				if (e.getKey().startsWith(r.param("ver") + "/"))
					total += e.getValue();
			return ok(String.valueOf(total));
		});
		server.route("img/", r -> new ShopServer.Raw("image/png", ShopServer.png(r.path, 120, 90)));
	}

	private Object cities(ShopServer.Request r) {
		List<Object> list = new ArrayList<Object>();
		City gps = null;
		double[] g = r.gps();
		for (City c : cities) {
			list.add(obj("ID", String.valueOf(c.ID), "Name", c.Name, "IsEnable", c.IsEnable));
			if (c.IsEnable == 1 && (gps == null || g != null
					&& Math.hypot(c.Latitude - g[1], c.Longitude - g[0]) < Math.hypot(gps.Latitude - g[1], gps.Longitude - g[0])))
				gps = c;
		}
		return ok(obj("ListCity", list, "GpsCity", obj("ID", String.valueOf(gps.ID), "Name", gps.Name, "IsEnable", gps.IsEnable)));
	}

	private Object home(ShopServer.Request r) {
		GoodsRoutes goods = server.area(GoodsRoutes.class);
		List<Object> channels = new ArrayList<Object>(), ads = new ArrayList<Object>(), onSale = new ArrayList<Object>(),
				brands = new ArrayList<Object>();
		for (JsonElement e : seed.getAsJsonArray("channels"))
			channels.add(withPicPath(e));
		for (JsonElement e : seed.getAsJsonArray("ads"))
			ads.add(withPicPath(e));
		long nextOpen = Long.MAX_VALUE;
		for (GoodsRoutes.Goods g : goods.goods.values()) {
			if (!g.OnSale)
				continue;
			int s = goods.saleStatus(g);
			if (s == 2 && onSale.size() < 6)
				onSale.add(obj("ID", g.GoodsNo, "Name", g.PName, "DelText", "￥" + ShopServer.money(g.RPrice), "RedText",
						"￥" + ShopServer.money(g.DPrice), "PicPath", img(g.Pic)));
			if (s == 1)
				nextOpen = Math.min(nextOpen, g.opensAt);
		}
		for (GoodsRoutes.Category c : goods.categories.values()) {
			List<Object> listBrand = new ArrayList<Object>();
			for (GoodsRoutes.Brand b : goods.brands.values())
				if (b.Category == c.ID) {
					String near = "";
					double best = Double.MAX_VALUE;
					for (GoodsRoutes.Seller s : goods.sellers.values()) {
						String d = ShopServer.distance(r, s.Latitude_B, s.Longtitude_B);
						double[] gps = r.gps();
						if (s.Brand == b.ID && gps != null && Math.hypot(s.Latitude_B - gps[1], s.Longtitude_B - gps[0]) < best) {
							best = Math.hypot(s.Latitude_B - gps[1], s.Longtitude_B - gps[0]);
							near = d;
						}
					}
					listBrand.add(obj("CN_Name", b.CN_Name, "EN_Name", b.EN_Name, "ID", b.ID, "DistanceText", near, "PicPath", img(b.Pic)));
				}
			if (!listBrand.isEmpty())
				brands.add(obj("CategoryName", c.Name, "listBrand", listBrand));
		}
		return ok(obj("Channel", channels, "Adv", ads, "Goods", onSale, "Brand", brands, "NextOpen",
				nextOpen == Long.MAX_VALUE ? "" : new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(nextOpen)) + " 下一场开抢"));
	}

	/** A seed entry with its "Pic" name turned into a picture address "PicPath". */
	static JsonObject withPicPath(JsonElement e) {
		JsonObject o = e.getAsJsonObject().deepCopy();
		o.addProperty("PicPath", img(o.remove("Pic").getAsString()));
		return o;
	}

	private Object submit(ShopServer.Request r) {
		MemberRoutes.Member m = server.area(MemberRoutes.class).find(r.param("uid"));
		if (m == null)
			return fail(401, "请先登录");
		String contents = r.param("contents").trim();
		if (contents.isEmpty())
			return fail(400, "请输入反馈内容");
		String now = ShopServer.time(System.currentTimeMillis());
		Map<String, Object> item = obj("Account", m.Account, "Content", contents, "CreateOn", now, "FeedBack", contents, "Mobile",
				r.param("contact").isEmpty() ? m.Mobile : r.param("contact"), "Reply", "", "ReplyDate", "", "Speaker", m.Nickname,
				"ListDetail", new ArrayList<Object>(), "ListPic", new ArrayList<Object>());
		if (!feedback.containsKey(m.Account))
			feedback.put(m.Account, new ArrayList<Map<String, Object>>());
		feedback.get(m.Account).add(0, item);
		return ShopServer.envelope(200, "提交成功，感谢您的反馈", "1");
	}
}
