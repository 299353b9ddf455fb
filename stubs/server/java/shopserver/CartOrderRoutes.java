package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.img;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopserver.GoodsRoutes.Goods;
import shopserver.GoodsRoutes.Seller;
import shopserver.MemberRoutes.Member;

/**
 * Stand-in for the shop's cart, order, payment and voucher API (stubs/, not part of the app). A
 * flash-sale buy holds the goods in the cart for a while; an order takes lines from the cart and
 * waits for payment; a paid order (or an activity, or a gift code) gives vouchers ("省券") that a
 * shop redeems by its QR code. Payment is a stand-in that answers unpaid: only pay(), called by a
 * test, settles an order. Seed: "orders" in seed.json.
 */
public class CartOrderRoutes {

	static class Line {
		String ids;
		String uid;
		String gno;
		int number;
		long until;
	}

	static class Order {
		String no;
		String uid;
		List<Line> lines = new ArrayList<Line>();
		long deadline;
		/** 0 unpaid, 1 paid, 2 cancelled. */
		int state;
	}

	public static class Voucher {
		public int id;
		public String uid;
		public String gno;
		public int number;
		public String barcode;
		public long created;
		public boolean stamped;
		public long usedAt;
		public int usedSeller;
	}

	/** A seeded voucher: whose, which goods, how many days ago, used or not. */
	static class SeedVoucher {
		String uid;
		String gno;
		int number = 1;
		int daysAgo;
		boolean used;
		boolean stamped;
	}

	private final ShopServer server;
	private final List<Line> lines = new ArrayList<Line>();
	private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
	private final List<Voucher> vouchers = new ArrayList<Voucher>();
	private final Set<String> queue = new HashSet<String>();
	private final int holdSeconds;
	private final int payMinutes;
	private int nextLine = 1, nextOrder = 1, nextVoucher = 1;

	CartOrderRoutes(ShopServer server) {
		this.server = server;
		JsonObject seed = server.seed.getAsJsonObject("orders");
		holdSeconds = seed.get("holdSeconds").getAsInt();
		payMinutes = seed.get("payMinutes").getAsInt();
		for (SeedVoucher s : ShopServer.GSON.<List<SeedVoucher>>fromJson(seed.get("vouchers"), new TypeToken<List<SeedVoucher>>() {
		}.getType())) {
			Voucher v = new Voucher();
			v.id = nextVoucher++;
			v.uid = s.uid;
			v.gno = s.gno;
			v.number = s.number;
			v.barcode = barcode(v.id);
			v.created = System.currentTimeMillis() - s.daysAgo * 86400000L;
			v.stamped = s.stamped;
			if (s.used) {
				v.usedAt = v.created + 3600000L;
				v.usedSeller = server.area(GoodsRoutes.class).find(s.gno).Sellers.get(0);
			}
			vouchers.add(v);
		}

		server.route("deal/OrderPost", this::post);
		server.route("deal/OrderExit", r -> queue.remove(r.param("uid") + "/" + r.param("goodsno")) ? ok("已退出排队")
				: fail(300, "您不在排队中"));
		server.route("deal/ShoppingCart", this::cart);
		server.route("deal/ShoppingCartCount", r -> {
			if (members().find(r.param("uid")) == null)
				return fail(401, "请先登录");
			int n = 0;
			for (Line l : live(r.param("uid")))
				n += l.number;
			return ok(n);
		});
		server.route("deal/ShoppingCartDelete", r -> {
			for (Iterator<Line> it = lines.iterator(); it.hasNext();)
				if (it.next().ids.equals(r.param("id"))) {
					it.remove();
					return ShopServer.envelope(200, "删除成功", "1");
				}
			return fail(404, "购物车中没有这件商品");
		});
		server.route("deal/ShoppingCartClear", this::clear);
		server.route("deal/OrderCreate", this::create);
		server.route("deal/Order4Pay", r -> {
			Order o = orders.get(r.param("orderno"));
			if (o == null)
				return fail(404, "订单不存在");
			if (!live(o))
				return fail(300, o.state == 1 ? "订单已支付" : "订单已失效");
			double total = 0;
			for (Line l : o.lines)
				total += l.number * goods().find(l.gno).DPrice;
			return ok(obj("OrderNo", o.no, "OverdueTime", ShopServer.time(o.deadline), "RTime", secondsLeft(o.deadline), "Total",
					total, "ListDetail", groups(o.lines, r, true)));
		});
		server.route("deal/OrderCancel", r -> {
			Order o = orders.get(r.param("orderno"));
			if (o == null || !o.uid.equals(r.param("uid")))
				return fail(404, "订单不存在");
			if (!live(o))
				return fail(300, o.state == 1 ? "订单已支付" : "订单已失效");
			o.state = 2;
			return ShopServer.envelope(200, "订单已取消", "1");
		});
		server.route("deal/PayMoney", this::payMoney);
		server.route("deal/PayMoneyCallBack", r -> {
			Order o = orders.get(r.param("orderno"));
			String[] recharge = members().recharges.get(r.param("orderno"));
			if (o == null && recharge == null)
				return fail(404, "订单不存在");
			boolean paid = o != null ? o.state == 1 : "1".equals(recharge[2]);
			System.out.println("[pay] callback " + r.param("orderno") + " " + r.param("tradestatus") + ": "
					+ (paid ? "paid" : "not paid"));
			return paid ? ok("1") : ShopServer.envelope(200, "未收到付款", "0");
		});
		server.route("member/MyOrders", this::myOrders);
		server.route("member/MyOrderDetail", this::orderDetail);
		server.route("member/MyOrderStamp", r -> {
			Voucher v = voucher(r.param("uid"), r.intParam("id", 0));
			if (v == null)
				return fail(404, "省券不存在");
			v.stamped = !v.stamped;
			return ok(v.stamped ? "1" : "0");
		});
		server.route("deal/QRcodeExchenage", this::redeem);
	}

	private MemberRoutes members() {
		return server.area(MemberRoutes.class);
	}

	private GoodsRoutes goods() {
		return server.area(GoodsRoutes.class);
	}

	private static int secondsLeft(long until) {
		return (int) Math.max(0, (until - System.currentTimeMillis()) / 1000);
	}

	private static boolean live(Order o) {
		return o.state == 0 && System.currentTimeMillis() < o.deadline;
	}

	private List<Line> live(String uid) {
		List<Line> list = new ArrayList<Line>();
		for (Line l : lines)
			if (l.uid.equals(uid) && l.until > System.currentTimeMillis())
				list.add(l);
		return list;
	}

	/** Pieces of these goods held by carts and unpaid orders. */
	public int held(String gno) {
		int n = 0;
		for (Line l : lines)
			if (l.gno.equals(gno) && l.until > System.currentTimeMillis())
				n += l.number;
		for (Order o : orders.values())
			if (live(o))
				for (Line l : o.lines)
					if (l.gno.equals(gno))
						n += l.number;
		return n;
	}

	/** Seconds this user has left to pay for these goods (cart or unpaid order), 0 if none. */
	public long holdLeft(String uid, String gno) {
		long left = 0;
		for (Line l : live(uid))
			if (l.gno.equals(gno))
				left = Math.max(left, secondsLeft(l.until));
		for (Order o : orders.values())
			if (live(o) && o.uid.equals(uid))
				for (Line l : o.lines)
					if (l.gno.equals(gno))
						left = Math.max(left, secondsLeft(o.deadline));
		return left;
	}

	/** The newest voucher of this user for these goods, or 0. */
	public int voucherOf(String uid, String gno) {
		int id = 0;
		for (Voucher v : vouchers)
			if (v.uid.equals(uid) && v.gno.equals(gno))
				id = v.id;
		return id;
	}

	public int unusedVouchers(String uid) {
		int n = 0;
		for (Voucher v : vouchers)
			if (v.uid.equals(uid) && v.usedAt == 0 && !expired(v))
				n++;
		return n;
	}

	/** Hands this user a voucher for the goods (paid order, activity, gift code). */
	public Voucher issue(String uid, String gno, int number) {
		Voucher v = new Voucher();
		v.id = nextVoucher++;
		v.uid = uid;
		v.gno = gno;
		v.number = number;
		v.barcode = barcode(v.id);
		v.created = System.currentTimeMillis();
		vouchers.add(v);
		goods().find(gno).Sold += number;
		return v;
	}

	/**
	 * What the payment gateway reports once the user has paid: settles the order (its lines become
	 * vouchers) or the points top-up. Only a test calls it; the payment stand-ins never pay.
	 */
	public boolean pay(String orderNo) {
		Order o = orders.get(orderNo);
		if (o != null && live(o)) {
			o.state = 1;
			Member m = members().find(o.uid);
			for (Line l : o.lines) {
				Goods g = goods().find(l.gno);
				issue(o.uid, l.gno, l.number);
				m.Cost += l.number * g.DPrice;
				m.Saving += l.number * (g.RPrice - g.DPrice);
			}
			return true;
		}
		String[] recharge = members().recharges.get(orderNo);
		if (recharge != null && "0".equals(recharge[2])) {
			recharge[2] = "1";
			members().addPoints(members().find(recharge[0]), Integer.parseInt(recharge[1]), "省点充值");
			return true;
		}
		return false;
	}

	private static String barcode(int id) {
		return String.format("8%011d", 20261212L * 1000 + id);
	}

	private boolean expired(Voucher v) {
		String exp = goods().find(v.gno).ExpDate;
		return !exp.isEmpty() && exp.compareTo(ShopServer.day(System.currentTimeMillis())) < 0;
	}

	private Voucher voucher(String uid, int id) {
		for (Voucher v : vouchers)
			if (v.id == id && v.uid.equals(uid))
				return v;
		return null;
	}

	/** Value "1": in the cart; "2": queued behind unpaid carts (the app posts again). */
	private Object post(ShopServer.Request r) {
		String uid = r.param("uid");
		if (members().find(uid) == null)
			return fail(401, "请先登录");
		Goods g = goods().find(r.param("goodsno"));
		if (g == null || !g.OnSale)
			return fail(404, "商品不存在");
		int number = r.intParam("number", 0);
		if (number < 1)
			return fail(400, "购买数量不正确");
		int sale = goods().saleStatus(g);
		if (sale != 2)
			return fail(300, sale == 1 ? "抢购尚未开始" : "抢购已结束");
		int mine = 0;
		Line line = null;
		for (Line l : live(uid))
			if (l.gno.equals(g.GoodsNo)) {
				mine += l.number;
				line = l;
			}
		for (Order o : orders.values())
			if (o.uid.equals(uid) && (live(o) || o.state == 1))
				for (Line l : o.lines)
					if (l.gno.equals(g.GoodsNo))
						mine += l.number;
		if (g.Limitations > 0 && mine + number > g.Limitations)
			return fail(300, "每人限购" + g.Limitations + "件");
		String key = uid + "/" + g.GoodsNo;
		if (goods().available(g) >= number) {
			queue.remove(key);
			if (line == null) {
				line = new Line();
				line.ids = String.valueOf(nextLine++);
				line.uid = uid;
				line.gno = g.GoodsNo;
				line.until = System.currentTimeMillis() + holdSeconds * 1000L;
				lines.add(line);
			}
			line.number += number;
			return ShopServer.envelope(200, "抢购成功，请在" + holdSeconds / 60 + "分钟内完成支付", "1");
		}
		if (held(g.GoodsNo) > 0) {
			queue.add(key);
			return ShopServer.envelope(200, "排队中，请稍候", "2");
		}
		return fail(300, "已抢光");
	}

	private Object cart(ShopServer.Request r) {
		String uid = r.param("uid");
		if (members().find(uid) == null)
			return fail(401, "请先登录");
		List<Line> on = new ArrayList<Line>(), off = new ArrayList<Line>();
		for (Line l : lines)
			if (l.uid.equals(uid))
				(l.until > System.currentTimeMillis() ? on : off).add(l);
		Order pending = null;
		for (Order o : orders.values())
			if (o.uid.equals(uid) && live(o))
				pending = o;
		return ok(obj("Msg", pending == null ? "" : "您有一个订单等待支付，请尽快完成支付", "OrderNo", pending == null ? "" : pending.no,
				"RTime", pending == null ? 0 : secondsLeft(pending.deadline), "ListOn", groups(on, r, true), "ListOff",
				groups(off, r, false)));
	}

	/** Lines grouped by the seller nearest the user, as ListOn/ListOff and Order4Pay show them. */
	private List<Object> groups(List<Line> list, ShopServer.Request r, boolean on) {
		Map<Integer, List<Map<String, Object>>> bySeller = new LinkedHashMap<Integer, List<Map<String, Object>>>();
		Map<Integer, Double> totals = new LinkedHashMap<Integer, Double>();
		for (Line l : list) {
			Goods g = goods().find(l.gno);
			Seller s = goods().nearest(g, r);
			if (!bySeller.containsKey(s.SellerID)) {
				bySeller.put(s.SellerID, new ArrayList<Map<String, Object>>());
				totals.put(s.SellerID, 0.0);
			}
			totals.put(s.SellerID, totals.get(s.SellerID) + l.number * g.DPrice);
			bySeller.get(s.SellerID).add(obj("GoodsName", g.PName, "GoodsNo", g.GoodsNo, "GoodsNumber", String.valueOf(l.number),
					"IDS", l.ids, "Number", l.number, "OverdueTime", ShopServer.time(l.until), "PicPath", img(g.Pic), "Price",
					g.DPrice, "RTime", secondsLeft(l.until), "SellerName", s.SellerName, "ServerTime", System.currentTimeMillis(),
					"Status", on ? "1" : "0", "Title", g.Title));
		}
		List<Object> out = new ArrayList<Object>();
		for (Map.Entry<Integer, List<Map<String, Object>>> e : bySeller.entrySet()) {
			Seller s = goods().sellers.get(e.getKey());
			out.add(obj("BrandPic", img(goods().brands.get(s.Brand).Pic), "Distance",
					ShopServer.distance(r, s.Latitude_B, s.Longtitude_B), "GoodsNumber", String.valueOf(e.getValue().size()),
					"Latitude_B", s.Latitude_B, "Longtitude_B", s.Longtitude_B, "SellerName", s.SellerName, "SellerTotal",
					ShopServer.money(totals.get(e.getKey())), "Shop_Seller_ID", s.SellerID, "ListDetail", e.getValue()));
		}
		return out;
	}

	/** Takes out the lines whose hold ran out. */
	private Object clear(ShopServer.Request r) {
		String uid = r.param("uid");
		if (members().find(uid) == null)
			return fail(401, "请先登录");
		int n = 0;
		for (Iterator<Line> it = lines.iterator(); it.hasNext();) {
			Line l = it.next();
			if (l.uid.equals(uid) && l.until <= System.currentTimeMillis()) {
				it.remove();
				n++;
			}
		}
		return ShopServer.envelope(200, n == 0 ? "" : "已清除" + n + "件过期商品", String.valueOf(n));
	}

	/** The cart lines of the listed goods become one order that waits for payment. */
	private Object create(ShopServer.Request r) {
		String uid = r.param("uid");
		if (members().find(uid) == null)
			return fail(401, "请先登录");
		List<String> wanted = Arrays.asList(r.param("goodsno").split(","));
		Order o = new Order();
		for (Line l : live(uid))
			if (wanted.contains(l.gno))
				o.lines.add(l);
		if (o.lines.isEmpty())
			return fail(300, "请选择要结算的商品");
		lines.removeAll(o.lines);
		o.no = String.format("D%s%04d", ShopServer.day(System.currentTimeMillis()).replace("-", ""), nextOrder++);
		o.uid = uid;
		o.deadline = System.currentTimeMillis() + payMinutes * 60000L;
		orders.put(o.no, o);
		return ShopServer.envelope(200, "订单已生成", o.no);
	}

	/** type 1 UnionPay (a TN), 2 Alipay (the order string); the order stays unpaid. */
	private Object payMoney(ShopServer.Request r) {
		String no = r.param("orderno");
		Order o = orders.get(no);
		String[] recharge = members().recharges.get(no);
		double total;
		if (o != null) {
			if (!o.uid.equals(r.param("uid")))
				return fail(404, "订单不存在");
			if (!live(o))
				return fail(300, o.state == 1 ? "订单已支付" : "订单已失效");
			total = 0;
			for (Line l : o.lines)
				total += l.number * goods().find(l.gno).DPrice;
		} else if (recharge != null && recharge[0].equals(r.param("uid"))) {
			if ("1".equals(recharge[2]))
				return fail(300, "订单已支付");
			total = Double.parseDouble(recharge[3]);
		} else
			return fail(404, "订单不存在");
		if ("1".equals(r.param("type")))
			return ok("TN" + no.replaceAll("\\D", ""));
		if ("2".equals(r.param("type")))
			return ok("out_trade_no=\"" + no + "\"&subject=\"订单" + no + "\"&total_fee=\"" + ShopServer.money(total)
					+ "\"&notify_url=\"http://api.example/deal/PayMoneyCallBack\"");
		return fail(400, "支付方式不正确");
	}

	/** status 1 current (isstamp 0/1 picks unmarked/marked, blank both), 2 used or expired. */
	private Object myOrders(ShopServer.Request r) {
		String uid = r.param("uid");
		if (members().find(uid) == null)
			return fail(401, "请先登录");
		int status = r.intParam("status", 1);
		String isstamp = r.param("isstamp");
		int stamped = 0, unstamped = 0;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = vouchers.size() - 1; i >= 0; i--) {
			Voucher v = vouchers.get(i);
			if (!v.uid.equals(uid))
				continue;
			boolean current = v.usedAt == 0 && !expired(v);
			if (current) {
				if (v.stamped)
					stamped++;
				else
					unstamped++;
			}
			if ((status == 1) != current || (status == 1 && ("0".equals(isstamp) && v.stamped || "1".equals(isstamp) && !v.stamped)))
				continue;
			Goods g = goods().find(v.gno);
			Seller s = v.usedSeller != 0 ? goods().sellers.get(v.usedSeller) : goods().nearest(g, r);
			// Status: 1 used, 2 expired, 0 still to use.
			list.add(obj("ID", v.id, "ExchDateText", v.usedAt != 0 ? "使用时间：" + ShopServer.time(v.usedAt) : "有效期至" + g.ExpDate,
					"GoodsName", g.PName, "RDays", current ? "剩余" + daysLeft(g) + "天" : "", "SellerName", s.SellerName, "PicPath",
					img(g.Pic), "Status", v.usedAt != 0 ? "1" : current ? "0" : "2", "ListObj",
					server.area(CouponRoutes.class).ofBrand(g.Brand)));
		}
		return ok(obj("stampNum", stamped, "unstampNum", unstamped, "PageInfo", ShopServer.page(list, r.intParam("pageno", 1), 10)));
	}

	private static String daysLeft(Goods g) {
		try {
			long end = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(g.ExpDate).getTime() + 86400000L;
			return String.valueOf(Math.max(0, (end - System.currentTimeMillis()) / 86400000L));
		} catch (Exception e) {
			return "";
		}
	}

	private Object orderDetail(ShopServer.Request r) {
		Voucher v = voucher(r.param("uid"), r.intParam("id", 0));
		if (v == null)
			return fail(404, "省券不存在");
		Goods g = goods().find(v.gno);
		Seller s = v.usedSeller != 0 ? goods().sellers.get(v.usedSeller) : goods().nearest(g, r);
		List<Object> pics = new ArrayList<Object>();
		pics.add(obj("PicPathBig", img(g.Pic + "-big")));
		return ok(obj("ID", v.id, "Barcode", v.barcode, "BarcodePath", img("barcode-" + v.barcode), "ClauseApp", g.ClauseApp,
				"RPrice", ShopServer.money(g.RPrice), "DPrice", ShopServer.money(g.DPrice), "DescriptionApp", g.DescriptionApp,
				"ExpDate", g.ExpDate, "PackageNo", g.PackageNo, "GoodsNo", g.GoodsNo, "IsExclusive", g.IsExclusive, "GoodsName",
				g.PName, "Notice", v.usedAt != 0 ? "已使用" : "未使用", "NoticeText", g.NoticeText, "PicPath", img(g.Pic),
				"PicPathBig", img(g.Pic + "-big"), "Distance", ShopServer.distance(r, s.Latitude_B, s.Longtitude_B),
				"ReserveInfo", g.ReserveInfo, "Standard", g.Standard, "UsingDate", v.usedAt != 0 ? ShopServer.time(v.usedAt) : "",
				"ExchangeType", g.ExchangeType, "SellerName", s.SellerName, "SellerCount", String.valueOf(g.Sellers.size()),
				"ListSeller", goods().sellerList(g, r), "SellerObj", goods().sellerJson(s, g.GoodsNo, r), "ListGoodsPic", pics,
				"ObjMsg", v.usedAt != 0 ? redeemed(v) : ""));
	}

	private Map<String, Object> redeemed(Voucher v) {
		Goods g = goods().find(v.gno);
		return obj("Text1", "兑换成功", "Text2", g.PName + " × " + v.number, "Text3", goods().sellers.get(v.usedSeller).SellerName,
				"Text4", "兑换时间：" + ShopServer.time(v.usedAt), "Text5", "券号：" + v.barcode);
	}

	/** shopinfo is the text of the shop's QR code; its last number is the seller's ID. */
	private Object redeem(ShopServer.Request r) {
		Voucher v = null;
		for (Voucher each : vouchers)
			if (each.uid.equals(r.param("uid")) && each.barcode.equals(r.param("barcode")))
				v = each;
		if (v == null)
			return fail(404, "省券不存在");
		if (v.usedAt != 0)
			return fail(300, "该省券已于" + ShopServer.time(v.usedAt) + "使用");
		if (expired(v))
			return fail(300, "该省券已过期");
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(r.param("shopinfo"));
		int seller = m.find() ? Integer.parseInt(m.group(1)) : 0;
		if (!goods().find(v.gno).Sellers.contains(seller))
			return fail(300, "该门店不能兑换此省券");
		v.usedAt = System.currentTimeMillis();
		v.usedSeller = seller;
		return ok(redeemed(v));
	}
}
