/*
 * Loads categories, brands, sellers and goods from the "goods" seed object. Each goods item's
 * opensAt and closesAt are computed once, from the construction time plus OpensIn and SaleSeconds,
 * so every sale window is fixed relative to when this object is built. saleStatus compares the
 * current time with those bounds. The list and detail handlers combine that status with
 * available(), which subtracts Sold and the count CartOrderRoutes reports as held, to pick the
 * status code shown. nearest returns the goods' seller closest to the request's GPS by plain
 * coordinate distance, or the first listed seller when there is no GPS, or null when there are no
 * sellers. Other areas read these maps and filters().
 */
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's flash-sale goods API (stubs/, not part of the app): categories, brands,
 * sellers with their coordinates, and goods that open and close at times counted from the reset.
 * Seed: "goods" in seed.json.
 */
public class GoodsRoutes {

	public static class Category {
		public int ID;
		public String Name;
	}

	public static class Brand {
		public int ID;
		public String CN_Name;
		public String EN_Name;
		public int Category;
		public String Pic;
	}

	public static class Seller {
		public int SellerID;
		public String SellerName;
		public String Address;
		public String OpeningTime;
		public double Latitude_B;
		public double Longtitude_B;
		public int Brand;
		public int IsEnable = 1;
	}

	public static class Goods {
		public String GoodsNo;
		public String PName;
		public String Title;
		public double DPrice;
		public double RPrice;
		public String Pic;
		public int Brand;
		public int Category;
		public List<Integer> Sellers = new ArrayList<Integer>();
		public List<String> Tags = new ArrayList<String>();
		/** Seconds after the reset when the sale opens (negative: already open) and how long it runs. */
		public long OpensIn;
		public long SaleSeconds;
		public int Stock;
		public int Limitations;
		public int IsExclusive;
		public int DispType = 1;
		public int ExchangeType = 1;
		public String PackageNo = "";
		public String DescriptionApp = "";
		public String ClauseApp = "";
		public String ExpDate = "";
		public String Standard = "";
		public String NoticeText = "";
		public String ReserveInfo = "";
		/** False for goods that only activities or gift codes hand out. */
		public boolean OnSale = true;
		/** Sold: paid for or handed out. */
		public int Sold;
		long opensAt;
		long closesAt;
	}

	final Map<Integer, Category> categories = new LinkedHashMap<Integer, Category>();
	final Map<Integer, Brand> brands = new LinkedHashMap<Integer, Brand>();
	final Map<Integer, Seller> sellers = new LinkedHashMap<Integer, Seller>();
	final Map<String, Goods> goods = new LinkedHashMap<String, Goods>();
	private final ShopServer server;

	GoodsRoutes(ShopServer server) {
		this.server = server;
		JsonObject seed = server.seed.getAsJsonObject("goods");
		for (Category c : ShopServer.GSON.<List<Category>>fromJson(seed.get("categories"), new TypeToken<List<Category>>() {
		}.getType()))
			categories.put(c.ID, c);
		for (Brand b : ShopServer.GSON.<List<Brand>>fromJson(seed.get("brands"), new TypeToken<List<Brand>>() {
		}.getType()))
			brands.put(b.ID, b);
		for (Seller s : ShopServer.GSON.<List<Seller>>fromJson(seed.get("sellers"), new TypeToken<List<Seller>>() {
		}.getType()))
			sellers.put(s.SellerID, s);
		long now = System.currentTimeMillis();
		for (Goods g : ShopServer.GSON.<List<Goods>>fromJson(seed.get("goods"), new TypeToken<List<Goods>>() {
		}.getType())) {
			g.opensAt = now + g.OpensIn * 1000;
			g.closesAt = g.opensAt + g.SaleSeconds * 1000;
			goods.put(g.GoodsNo, g);
		}

		server.route("app/servertime", r -> ok(System.currentTimeMillis()));
		server.route("app/PList", this::list);
		server.route("app/PDetail", r -> {
			Goods g = goods.get(r.param("gno"));
			return g == null ? fail(404, "商品不存在") : ok(detail(g, r.param("uid"), r));
		});
		server.route("app/PShopList", r -> {
			Goods g = goods.get(r.param("gno"));
			if (g == null)
				return fail(404, "商品不存在");
			return ok(obj("PageInfo", ShopServer.page(sellerList(g, r), r.intParam("pageno", 1), 20)));
		});
	}

	public Goods find(String gno) {
		return goods.get(gno);
	}

	/** 1 coming, 2 on sale, 0 ended, as the lists show it. */
	int saleStatus(Goods g) {
		long now = System.currentTimeMillis();
		return now < g.opensAt ? 1 : now >= g.closesAt ? 0 : 2;
	}

	/** Stock nobody has paid for, holds in carts and unpaid orders, or been handed. */
	public int available(Goods g) {
		return g.Stock - g.Sold - server.area(CartOrderRoutes.class).held(g.GoodsNo);
	}

	/** status 1 on sale now, 2 coming; category/brand 0 and a blank tag take all. */
	private Object list(ShopServer.Request r) {
		int status = r.intParam("status", 1), category = r.intParam("category", 0), brand = r.intParam("brand", 0);
		String tag = r.param("tag");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Goods g : goods.values()) {
			int s = saleStatus(g);
			if (!g.OnSale || (status == 1 && s != 2) || (status == 2 && s != 1) || (category != 0 && g.Category != category)
					|| (brand != 0 && g.Brand != brand) || (!tag.isEmpty() && !g.Tags.contains(tag)))
				continue;
			Seller near = nearest(g, r);
			list.add(obj("DPrice", ShopServer.money(g.DPrice), "DispType", String.valueOf(g.DispType), "Distance",
					near == null ? "" : ShopServer.distance(r, near.Latitude_B, near.Longtitude_B), "GoodsNo", g.GoodsNo,
					"IsExclusive", String.valueOf(g.IsExclusive), "PName", g.PName, "PicPath", img(g.Pic), "RPrice",
					ShopServer.money(g.RPrice), "SellerBrand_Name", brands.get(g.Brand).CN_Name, "Status",
					s == 2 && available(g) <= 0 ? "3" : String.valueOf(s), "Title", g.Title, "PackageNo", g.PackageNo));
		}
		Map<String, Object> v = ShopServer.obj("PageInfo", ShopServer.page(list, r.intParam("pageno", 1), 4));
		v.putAll(filters());
		return ok(v);
	}

	/** ListBrand and ListCategory, for the filter popups. */
	Map<String, Object> filters() {
		List<Object> b = new ArrayList<Object>(), c = new ArrayList<Object>();
		for (Brand each : brands.values())
			b.add(obj("ID", String.valueOf(each.ID), "Name", each.CN_Name));
		for (Category each : categories.values())
			c.add(obj("ID", String.valueOf(each.ID), "Name", each.Name));
		return obj("ListBrand", b, "ListCategory", c);
	}

	Seller nearest(Goods g, ShopServer.Request r) {
		Seller best = null;
		double bestD = Double.MAX_VALUE;
		double[] gps = r.gps();
		for (int id : g.Sellers) {
			Seller s = sellers.get(id);
			double d = gps == null ? 0 : Math.hypot(s.Latitude_B - gps[1], s.Longtitude_B - gps[0]);
			if (best == null || d < bestD) {
				best = s;
				bestD = d;
			}
		}
		return best;
	}

	Map<String, Object> sellerJson(Seller s, String gno, ShopServer.Request r) {
		return obj("Address", s.Address, "Distance", ShopServer.distance(r, s.Latitude_B, s.Longtitude_B), "OpeningTime",
				s.OpeningTime, "IsEnable", s.IsEnable, "SellerID", s.SellerID, "SellerName", s.SellerName, "GoodsNo", gno,
				"Latitude_B", s.Latitude_B, "Longtitude_B", s.Longtitude_B);
	}

	List<Map<String, Object>> sellerList(Goods g, ShopServer.Request r) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int id : g.Sellers)
			list.add(sellerJson(sellers.get(id), g.GoodsNo, r));
		return list;
	}

	/**
	 * The goods detail for this user. Status: 1 not open yet, 2 on sale (RTime seconds left), 3 in
	 * the user's cart (OTime seconds left to pay), 4 all stock held by unpaid carts, 0 over.
	 */
	Map<String, Object> detail(Goods g, String uid, ShopServer.Request r) {
		CartOrderRoutes carts = server.area(CartOrderRoutes.class);
		long now = System.currentTimeMillis();
		int sale = saleStatus(g);
		long hold = carts.holdLeft(uid, g.GoodsNo);
		int status;
		String button, color;
		if (sale == 1) {
			status = 1;
			button = "即将开始";
			color = "#60A000";
		} else if (sale == 0) {
			status = 0;
			button = "已结束";
			color = "#999999";
		} else if (hold > 0) {
			status = 3;
			button = "去付款";
			color = "#C00000";
		} else if (available(g) > 0) {
			status = 2;
			button = "立即抢购";
			color = "#FF8000";
		} else if (carts.held(g.GoodsNo) > 0) {
			status = 4;
			button = "排队抢购";
			color = "#0080FF";
		} else {
			status = 0;
			button = "已抢光";
			color = "#999999";
		}
		int voucher = carts.voucherOf(uid, g.GoodsNo);
		Seller near = nearest(g, r);
		List<Object> pics = new ArrayList<Object>();
		pics.add(obj("PicPath", img(g.Pic), "PicPathBig", img(g.Pic + "-big")));
		pics.add(obj("PicPath", img(g.Pic + "-2"), "PicPathBig", img(g.Pic + "-2-big")));
		long toOpen = Math.max(0, (g.opensAt - now) / 1000);
		return obj("ButtonColor", color, "ButtonName", button, "DPrice", ShopServer.money(g.DPrice), "DescriptionApp",
				g.DescriptionApp, "ClauseApp", g.ClauseApp, "ExpDate", g.ExpDate, "GoodsNo", g.GoodsNo, "IsExclusive",
				g.IsExclusive, "Limitations", g.Limitations, "NextInteval", String.valueOf(toOpen), "NextOpen", toOpen,
				"NoticeText", sale == 1 ? new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(g.opensAt)) + " 开抢"
						: g.NoticeText,
				"PName", g.PName, "HasBuy", voucher > 0 ? 1 : 0, "OrderDetail_ID", voucher, "PackageNo", g.PackageNo,
				"RPrice", ShopServer.money(g.RPrice), "RTime", sale == 2 ? (g.closesAt - now) / 1000 : 0, "OTime", hold,
				"ReserveInfo", g.ReserveInfo, "SellerBrand_Name", brands.get(g.Brand).CN_Name, "SellerCount",
				String.valueOf(g.Sellers.size()), "Standard", g.Standard, "Status", status, "ListGoodsPic", pics,
				"ListSeller", sellerList(g, r), "SellerObj", near == null ? obj() : sellerJson(near, g.GoodsNo, r),
				"ObjShare", obj("Content", g.Title, "LogoURL", img(g.Pic), "ObjType", "goods", "ObjVal", g.GoodsNo, "Title",
						g.PName, "WapURL", "http://www.app.example/goods/" + g.GoodsNo));
	}
}
