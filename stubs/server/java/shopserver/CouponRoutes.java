/*
 * Loads coupons and flyers from the "coupons" seed object into maps keyed by ID that keep seed
 * order, then registers each handler with the server; all claim state lives only in these
 * in-memory collections. Claiming appends a Held record with the next sequential mcid and a
 * barcode built from that mcid, and raises the coupon's Collects. Cancelling removes the record
 * and lowers Collects again. Detail, MyCoupons and holding look records up by uid together with a
 * coupon id or an mcid. Brand names, sellers and the filter lists come from GoodsRoutes, and login
 * checks come from MemberRoutes, both reached through server.area.
 */
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's coupon and DM flyer API (stubs/, not part of the app): the coupon
 * waterfall (coupons CType 1 and flyers CType 2) with its filters, coupon detail, claim (one held
 * coupon of a kind per member, failure is Code 1000), cancel, my coupons, and the flyer pages.
 * Seed: "coupons" in seed.json.
 */
public class CouponRoutes {

	public static class Pic {
		public String Pic;
		public int Width;
		public int Height;
	}

	public static class Coupon {
		public int ID;
		public String Title;
		public int Brand;
		public int Category;
		public String Price;
		public Pic Cover;
		public int Collects;
		public String ExpDate;
		public String DescriptionApp = "";
		public String ClauseApp = "";
		public String Notice = "";
		public int Seller;
		public Map<String, Object> Adv;
		public List<Pic> Pics = new ArrayList<Pic>();
	}

	public static class Dm {
		public int ID;
		public String Name;
		public int Brand;
		public int Category;
		public int Seller;
		public String VDate;
		public Pic Cover;
		public List<Pic> Pages = new ArrayList<Pic>();
		public List<Integer> Coupons = new ArrayList<Integer>();
	}

	/** A coupon a member holds. */
	static class Held {
		int mcid;
		String uid;
		Coupon coupon;
		String code;
	}

	private final ShopServer server;
	private final Map<Integer, Coupon> coupons = new LinkedHashMap<Integer, Coupon>();
	private final Map<Integer, Dm> dms = new LinkedHashMap<Integer, Dm>();
	private final List<Held> held = new ArrayList<Held>();
	private int nextMcid = 1;

	CouponRoutes(ShopServer server) {
		this.server = server;
		JsonObject seed = server.seed.getAsJsonObject("coupons");
		for (Coupon c : ShopServer.GSON.<List<Coupon>>fromJson(seed.get("coupons"), new TypeToken<List<Coupon>>() {
		}.getType()))
			coupons.put(c.ID, c);
		for (Dm d : ShopServer.GSON.<List<Dm>>fromJson(seed.get("dms"), new TypeToken<List<Dm>>() {
		}.getType()))
			dms.put(d.ID, d);

		server.route("app/CouponList", this::list);
		server.route("app/CouponDetail", this::detail);
		server.route("app/CouponGet", this::claim);
		server.route("app/CouponCancel", r -> {
			for (Iterator<Held> it = held.iterator(); it.hasNext();) {
				Held h = it.next();
				if (h.uid.equals(r.param("uid")) && h.mcid == r.intParam("mcid", -1)) {
					it.remove();
					h.coupon.Collects--;
					return ShopServer.envelope(200, "已取消领取", obj("Status", 0, "StatusName", "立即领取", "MCID", 0));
				}
			}
			return fail(1000, "您没有领取这张优惠券");
		});
		server.route("app/MyCoupons", r -> {
			if (server.area(MemberRoutes.class).find(r.param("uid")) == null)
				return fail(401, "请先登录");
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Held h : held(r.param("uid")))
				list.add(obj("BarCode", h.code, "BarCodePath", img("barcode-" + h.code), "BrandName", brand(h.coupon.Brand),
						"CType", "1", "Collects", String.valueOf(h.coupon.Collects), "ExpDate", h.coupon.ExpDate, "ID",
						String.valueOf(h.mcid), "PicPath", img(h.coupon.Cover.Pic), "Price", h.coupon.Price, "Title", h.coupon.Title));
			return ok(obj("PageInfo", ShopServer.page(list, r.intParam("pageno", 1), 10)));
		});
		server.route("app/DmPage", this::dm);
	}

	private String brand(int id) {
		return server.area(GoodsRoutes.class).brands.get(id).CN_Name;
	}

	/** The coupons this member holds, newest first. */
	public List<Held> held(String uid) {
		List<Held> list = new ArrayList<Held>();
		for (Held h : held)
			if (h.uid.equals(uid))
				list.add(0, h);
		return list;
	}

	private Held holding(String uid, int couponId) {
		for (Held h : held)
			if (h.uid.equals(uid) && h.coupon.ID == couponId)
				return h;
		return null;
	}

	/** Coupons of a brand as an order's ListObj shows them. */
	List<Object> ofBrand(int brand) {
		List<Object> list = new ArrayList<Object>();
		for (Coupon c : coupons.values())
			if (c.Brand == brand)
				list.add(obj("ID", String.valueOf(c.ID), "Name", c.Title, "PicPath", img(c.Cover.Pic), "RedText", c.Price));
		return list;
	}

	/**
	 * One page of coupons and flyers (brand/category 0 and a blank keyword take all; width scales
	 * the picture height), together with ListBrand and ListCategory for the filters.
	 */
	private Object list(ShopServer.Request r) {
		int brand = r.intParam("brand", 0), category = r.intParam("category", 0), width = r.intParam("width", 0);
		String keyword = r.param("keyword").trim();
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Coupon c : coupons.values())
			if ((brand == 0 || c.Brand == brand) && (category == 0 || c.Category == category)
					&& (keyword.isEmpty() || c.Title.contains(keyword) || brand(c.Brand).contains(keyword)))
				list.add(obj("Price", c.Price, "PicPath", img(c.Cover.Pic), "Title", c.Title, "Collects", String.valueOf(c.Collects),
						"ID", String.valueOf(c.ID), "Height", height(c.Cover, width), "CType", 1, "BrandName", brand(c.Brand)));
		for (Dm d : dms.values())
			if ((brand == 0 || d.Brand == brand) && (category == 0 || d.Category == category)
					&& (keyword.isEmpty() || d.Name.contains(keyword) || brand(d.Brand).contains(keyword)))
				list.add(obj("Price", d.VDate, "PicPath", img(d.Cover.Pic), "Title", d.Name, "Collects", "", "ID",
						String.valueOf(d.ID), "Height", height(d.Cover, width), "CType", 2, "BrandName", brand(d.Brand)));
		Map<String, Object> v = obj("PageInfo", ShopServer.page(list, r.intParam("pageno", 1), 6));
		v.putAll(server.area(GoodsRoutes.class).filters());
		return ok(v);
	}

	private static int height(Pic p, int width) {
		return width > 0 ? p.Height * width / p.Width : p.Height;
	}

	/** By id (mcid 0) or by the member's mcid (id 0). */
	private Object detail(ShopServer.Request r) {
		String uid = r.param("uid");
		Coupon c = coupons.get(r.intParam("id", 0));
		Held h = null;
		if (r.intParam("mcid", 0) > 0)
			for (Held each : held)
				if (each.mcid == r.intParam("mcid", 0) && each.uid.equals(uid))
					h = each;
		if (h != null)
			c = h.coupon;
		else if (c != null)
			h = holding(uid, c.ID);
		if (c == null)
			return fail(404, "优惠券不存在");
		List<Object> advs = new ArrayList<Object>();
		if (c.Adv != null) {
			Map<String, Object> a = new LinkedHashMap<String, Object>(c.Adv);
			a.put("PicPath", img(String.valueOf(a.remove("Pic"))));
			advs.add(a);
		}
		List<Object> pics = new ArrayList<Object>();
		int width = r.intParam("width", 0);
		for (Pic p : c.Pics)
			pics.add(obj("PicPath", img(p.Pic), "Height", String.valueOf(height(p, width)), "Width",
					String.valueOf(width > 0 ? width : p.Width)));
		GoodsRoutes.Seller seller = server.area(GoodsRoutes.class).sellers.get(c.Seller);
		return ok(obj("ID", String.valueOf(c.ID), "BrandName", brand(c.Brand), "DescriptionApp", c.DescriptionApp, "ClauseApp",
				c.ClauseApp, "ExpDate", c.ExpDate, "BarCode", h == null ? "" : h.code, "BarCodePath",
				h == null ? "" : img("barcode-" + h.code), "SellerName", seller == null ? "" : seller.SellerName, "Notice", c.Notice,
				"Status", h == null ? "0" : "1", "StatusName", h == null ? "立即领取" : "取消领取", "Title", c.Title, "Price", c.Price,
				"MCID", h == null ? 0 : h.mcid, "ListAdv", advs, "ListPic", pics));
	}

	private Object claim(ShopServer.Request r) {
		String uid = r.param("uid");
		if (server.area(MemberRoutes.class).find(uid) == null)
			return fail(1000, "请先登录");
		Coupon c = coupons.get(r.intParam("id", 0));
		if (c == null)
			return fail(1000, "优惠券不存在");
		if (holding(uid, c.ID) != null)
			return fail(1000, "您已经领取过这张优惠券");
		Held h = new Held();
		h.mcid = nextMcid++;
		h.uid = uid;
		h.coupon = c;
		h.code = String.format("6%011d", 20261212L * 1000 + h.mcid);
		held.add(h);
		c.Collects++;
		return ShopServer.envelope(200, "领取成功", obj("Status", 1, "StatusName", "取消领取", "MCID", h.mcid));
	}

	private Object dm(ShopServer.Request r) {
		Dm d = dms.get(r.intParam("dmid", 0));
		if (d == null)
			return fail(404, "DM不存在");
		GoodsRoutes.Seller seller = server.area(GoodsRoutes.class).sellers.get(d.Seller);
		List<Object> pages = new ArrayList<Object>(), others = new ArrayList<Object>(), objs = new ArrayList<Object>();
		for (int i = 0; i < d.Pages.size(); i++) {
			Pic p = d.Pages.get(i);
			pages.add(obj("ID", i + 1, "Width", p.Width, "Height", p.Height, "PicPath", img(p.Pic)));
		}
		for (Dm o : dms.values())
			others.add(dmSummary(o));
		for (int id : d.Coupons) {
			Coupon c = coupons.get(id);
			objs.add(obj("ID", String.valueOf(c.ID), "PicPath", img(c.Cover.Pic), "Name", c.Title, "RedText", c.Price, "DelText", ""));
		}
		Map<String, Object> v = dmSummary(d);
		v.put("SellerName", seller == null ? "" : seller.SellerName);
		v.put("ListDMpage", pages);
		v.put("ListDM", others);
		v.put("ListObj", objs);
		return ok(v);
	}

	private Map<String, Object> dmSummary(Dm d) {
		GoodsRoutes.Seller seller = server.area(GoodsRoutes.class).sellers.get(d.Seller);
		return obj("ID", d.ID, "Name", d.Name, "SellerName", seller == null ? "" : seller.SellerName, "VDate", d.VDate,
				"CouponCount", d.Coupons.size());
	}
}
