package shopserver;

import static shopserver.ShopServer.envelope;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the NEW app's member API on appapi.example (stubs/, not part of the app): register
 * with phone + SMS code (the code is printed on the console, as an SMS gateway would send it) +
 * password, password login and reset, member info, daily sign-in, gift codes (each once), profile
 * changes, messages and points with paging, feedback and its replies, update check, logout,
 * addresses, member cards, coupons, vouchers with detail and redeem by the seller's QR code, and the
 * coupon detail / get / cancel of the member centre. Seed: "newMember" in seed.json; the coupons
 * are those of the coupon news list ("coupons", read only).
 */
public class NewMemberRoutes {

	public static class Member {
		public String Account;
		public String Mobile;
		public String Password;
		public String Nickname = "";
		public String Area = "";
		public String BirthDay = "";
		public String ProfessionName = "";
		public String ImgPath = "";
		public int Points;
		public String SignDay = "";
		public boolean online;
		public List<Map<String, Object>> PointHistory = new ArrayList<Map<String, Object>>();
		public List<Map<String, Object>> Messages = new ArrayList<Map<String, Object>>();
		public List<Map<String, Object>> Feedback = new ArrayList<Map<String, Object>>();
		public List<Map<String, Object>> Addresses = new ArrayList<Map<String, Object>>();
		public Map<String, String> Cards = new LinkedHashMap<String, String>();
		public List<Map<String, Object>> OtherCards = new ArrayList<Map<String, Object>>();
		public List<Map<String, Object>> Vouchers = new ArrayList<Map<String, Object>>();
		public List<Map<String, Object>> OnlineCoupons = new ArrayList<Map<String, Object>>();
		public Set<String> HeldCoupons = new HashSet<String>();
	}

	private static final String HOST = "appapi.example/";
	private final Map<String, Member> members = new LinkedHashMap<String, Member>();
	/** Unused SMS codes: "type/mobile" to code. */
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, Integer> giftCodes = new HashMap<String, Integer>();
	private final Set<String> usedGiftCodes = new HashSet<String>();
	private final List<Map<String, Object>> cardBrands;
	private final Map<String, Map<String, Object>> coupons = new LinkedHashMap<String, Map<String, Object>>();
	private final JsonElement basicInfo;
	private final JsonObject latest;
	private final int signPoints;
	private final Random random = new Random();
	private int nextAccount = 20001;
	private int nextId = 1000;

	NewMemberRoutes(ShopServer server) {
		JsonObject seed = server.seed.getAsJsonObject("newMember");
		for (Member m : ShopServer.GSON.<List<Member>>fromJson(seed.get("members"), new TypeToken<List<Member>>() {
		}.getType()))
			members.put(m.Account, m);
		for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("giftCodes").entrySet())
			giftCodes.put(e.getKey(), e.getValue().getAsInt());
		cardBrands = ShopServer.GSON.fromJson(seed.get("cardBrands"), new TypeToken<List<Map<String, Object>>>() {
		}.getType());
		// the coupons of the coupon news list (the shop's "coupons" seed), as the member centre's detail shows them
		for (Map<String, Object> c : ShopServer.GSON.<List<Map<String, Object>>>fromJson(
				server.seed.getAsJsonObject("coupons").get("coupons"), new TypeToken<List<Map<String, Object>>>() {
				}.getType()))
			coupons.put(id(c), obj("ID", id(c), "Title", c.get("Title"), "Name", c.get("Title"), "Price", c.get("Price"), "ExDate",
					c.get("ExpDate"), "Deadline", c.get("ExpDate"), "Clause", c.get("ClauseApp"), "Description",
					c.get("DescriptionApp"), "Notice", c.get("Notice"), "BrandName", "", "SellerName", "", "PicPath", "",
					"BarCode", "", "BarCodePath", "", "MustLogin", 1, "OpenType", 1, "Url", ""));
		basicInfo = seed.get("basicInfo");
		latest = seed.getAsJsonObject("latestVersion");
		signPoints = seed.get("signPoints").getAsInt();

		route(server, "member/SendCode", this::sendCode);
		route(server, "member/Register", this::register);
		route(server, "member/Login", this::login);
		route(server, "member/ResetPassword", this::reset);
		route(server, "member/MemberInfo", r -> {
			Member m = members.get(r.param("uid"));
			return m == null || !m.online ? no(401, "请先登录") : ok(user(m));
		});
		route(server, "member/Logout", r -> {
			Member m = member(r);
			if (m == null)
				return no(401, "请先登录");
			m.online = false;
			return envelope(200, "已退出登录", "");
		});
		route(server, "member/SignIn", this::signIn);
		route(server, "app/CodeExchange", this::codeExchange);
		route(server, "member/ModifyNickname", r -> withMember(r, m -> {
			if (r.param("nickname").trim().isEmpty())
				return no(400, "昵称不能为空");
			m.Nickname = r.param("nickname");
			return envelope(200, "ok", "");
		}));
		route(server, "member/ModifyInfo", r -> withMember(r, m -> {
			if (!r.param("area").isEmpty())
				m.Area = r.param("area");
			if (!r.param("profession").isEmpty())
				m.ProfessionName = r.param("profession");
			if (!r.param("birthday").isEmpty())
				m.BirthDay = r.param("birthday");
			return envelope(200, "ok", "");
		}));
		route(server, "app/BasicInfo", r -> ok(basicInfo));
		route(server, "member/MyMessages", r -> withMember(r, m -> ok(obj("MessageCount", m.Messages.size(), "PageInfo",
				page(m.Messages, r)))));
		route(server, "member/Points", r -> withMember(r, m -> {
			Map<String, Object> p = page(m.PointHistory, r);
			p.put("list", p.remove("DList"));
			p.put("CurrentPoints", String.valueOf(m.Points));
			return ok(p);
		}));
		route(server, "member/FeedbackSubmit", r -> withMember(r, m -> {
			if (r.param("content").trim().isEmpty())
				return no(400, "请填写反馈内容");
			m.Feedback.add(0, obj("Account", m.Account, "Mobile", r.param("contact"), "Content", r.param("content"),
					"CreateOn", now(), "Reply", "", "ReplyDate", ""));
			return envelope(200, "提交成功", "");
		}));
		route(server, "member/FeedbackList", r -> withMember(r, m -> ok(obj("PageInfo", page(m.Feedback, r)))));
		route(server, "app/UpdateCheck", r -> r.intParam("version", 0) < latest.get("VersionCode").getAsInt() ? ok(latest)
				: ok(obj("NewVersion", "", "Contents", "", "DownUrl", "", "IsMust", "0")));
		route(server, "member/AddressList", r -> withMember(r, m -> ok(obj("ListAddress", m.Addresses))));
		route(server, "member/AddressSave", this::saveAddress);
		route(server, "member/AddressDefault", r -> withMember(r, m -> {
			Map<String, Object> a = find(m.Addresses, r.param("id"));
			if (a == null)
				return no(404, "地址不存在");
			for (Map<String, Object> each : m.Addresses)
				each.put("IsMain", each == a ? 1 : 0);
			return envelope(200, "已设为默认地址", "");
		}));
		route(server, "member/AddressDelete", r -> withMember(r, m -> {
			Map<String, Object> a = find(m.Addresses, r.param("id"));
			if (a == null)
				return no(404, "地址不存在");
			m.Addresses.remove(a);
			if (num(a.get("IsMain")) == 1 && !m.Addresses.isEmpty())
				m.Addresses.get(0).put("IsMain", 1);
			return envelope(200, "已删除", "");
		}));
		route(server, "member/MyCards", r -> withMember(r, m -> {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> b : cardBrands)
				if (m.Cards.containsKey(id(b)))
					list.add(card(b, m.Cards.get(id(b))));
			list.addAll(m.OtherCards);
			return ok(obj("PageInfo", page(list, r)));
		}));
		route(server, "member/SupportCards", r -> withMember(r, m -> {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> b : cardBrands)
				if (!m.Cards.containsKey(id(b)))
					list.add(card(b, ""));
			return ok(obj("PageInfo", page(list, r)));
		}));
		route(server, "member/BindCard", r -> withMember(r, m -> {
			String no = r.param("cardno").trim();
			if (!no.matches("\\d{6,20}"))
				return no(400, "卡号应为6到20位数字");
			for (Map<String, Object> b : cardBrands)
				if (id(b).equals(r.param("id"))) {
					m.Cards.put(id(b), no);
					return envelope(200, "绑定成功", "");
				}
			for (Map<String, Object> c : m.OtherCards)
				if (id(c).equals(r.param("id"))) {
					c.put("CardCode", no);
					return envelope(200, "绑定成功", "");
				}
			return no(404, "会员卡不存在");
		}));
		route(server, "member/AddOtherCard", r -> withMember(r, m -> {
			if (r.param("cardname").trim().isEmpty() || r.param("cardno").trim().isEmpty())
				return no(400, "请填写会员卡名称和卡号");
			m.OtherCards.add(obj("ID", nextId++, "CardName", r.param("cardname"), "CardCode", r.param("cardno"), "CardPicPath", "",
					"BarCodePath", "", "Remark", "", "Shop_Brand_ID", 0));
			return envelope(200, "添加成功", "");
		}));
		route(server, "member/MyCoupons", this::myCoupons);
		route(server, "member/CoffeeTicketList", this::vouchers);
		route(server, "member/StampVoucher", r -> withMember(r, m -> {
			Map<String, Object> v = find(m.Vouchers, r.param("id"));
			if (v == null)
				return no(404, "省券不存在");
			v.put("IsStamp", 1);
			return envelope(200, "已标记为已使用", "");
		}));
		route(server, "member/VoucherDetail", r -> withMember(r, m -> {
			Map<String, Object> v = find(m.Vouchers, r.param("id"));
			return v == null ? no(404, "省券不存在") : ok(v.get("Detail"));
		}));
		route(server, "member/RedeemVoucher", this::redeem);
		route(server, "app/CouponInfo", r -> {
			Map<String, Object> c = coupons.get(r.param("id"));
			if (c == null)
				return no(404, "优惠券不存在");
			Member m = members.get(r.param("uid"));
			boolean held = m != null && m.HeldCoupons.contains(r.param("id"));
			Map<String, Object> v = new LinkedHashMap<String, Object>(c);
			v.put("ID", String.valueOf(c.get("ID")));
			v.put("MCID", held ? 1 : 0);
			v.put("StatusName", held ? "取消领取" : "领取");
			return ok(v);
		});
		route(server, "member/GetCoupon", r -> withMember(r, m -> {
			if (!coupons.containsKey(r.param("id")))
				return no(404, "优惠券不存在");
			if (!m.HeldCoupons.add(r.param("id")))
				return no(1000, "您已经领取过这张优惠券");
			return envelope(200, "领取成功", "");
		}));
		route(server, "member/CancelCoupon", r -> withMember(r, m -> m.HeldCoupons.remove(r.param("id"))
				? envelope(200, "已取消领取", "") : no(1000, "您没有领取这张优惠券")));
	}

	/** A refusal; Value is null, as the app reads it into its bean. */
	private static Map<String, Object> no(int code, String message) {
		return envelope(code, message, null);
	}

	private interface MemberCall {
		Object handle(Member m) throws Exception;
	}

	private static void route(ShopServer server, String path, ShopServer.Route route) {
		server.route(HOST + path, route);
	}

	Member member(ShopServer.Request r) {
		Member m = members.get(r.param("uid"));
		return m != null && m.online ? m : null;
	}

	private Object withMember(ShopServer.Request r, MemberCall call) throws Exception {
		Member m = member(r);
		return m == null ? no(401, "请先登录") : call.handle(m);
	}

	private Member byMobile(String mobile) {
		for (Member m : members.values())
			if (m.Mobile.equals(mobile))
				return m;
		return null;
	}

	/** type 1 registers a new mobile, type 2 resets the password of a known one. */
	private Object sendCode(ShopServer.Request r) {
		String mobile = r.param("mobile"), type = r.param("type");
		if (!mobile.matches("1\\d{10}"))
			return no(400, "请输入正确的手机号");
		if ("1".equals(type) && byMobile(mobile) != null)
			return no(201, "该手机号已注册");
		if ("2".equals(type) && byMobile(mobile) == null)
			return no(404, "该手机号未注册");
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(type + "/" + mobile, code);
		System.out.println("[sms] " + mobile + " 验证码 " + code);
		return envelope(200, "验证码已发送", "");
	}

	private boolean takeCode(String type, String mobile, String code) {
		String sent = codes.get(type + "/" + mobile);
		if (sent == null || !sent.equals(code))
			return false;
		codes.remove(type + "/" + mobile);
		return true;
	}

	private Object register(ShopServer.Request r) {
		String mobile = r.param("mobile");
		if (byMobile(mobile) != null)
			return no(201, "该手机号已注册");
		if (!takeCode("1", mobile, r.param("code")))
			return no(400, "验证码不正确");
		if (r.param("password").length() < 6)
			return no(400, "密码至少6位");
		Member m = new Member();
		m.Account = String.valueOf(nextAccount++);
		m.Mobile = mobile;
		m.Password = r.param("password");
		m.Nickname = "邻居" + mobile.substring(7);
		members.put(m.Account, m);
		return envelope(200, "注册成功", m.Account);
	}

	private Object login(ShopServer.Request r) {
		Member m = byMobile(r.param("mobile"));
		if (m == null)
			return no(404, "该手机号未注册");
		if (!m.Password.equals(r.param("password")))
			return no(400, "密码错误");
		m.online = true;
		return envelope(200, "登录成功", m.Account);
	}

	private Object reset(ShopServer.Request r) {
		Member m = byMobile(r.param("mobile"));
		if (m == null)
			return no(404, "该手机号未注册");
		if (!takeCode("2", m.Mobile, r.param("code")))
			return no(400, "验证码不正确");
		if (r.param("password").length() < 6)
			return no(400, "密码至少6位");
		m.Password = r.param("password");
		m.online = false;
		return envelope(200, "密码已重置", "");
	}

	/** Once a day: adds the sign-in points and a history line. */
	private Object signIn(ShopServer.Request r) throws Exception {
		return withMember(r, m -> {
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			if (today.equals(m.SignDay))
				return no(300, "今天已签到");
			m.SignDay = today;
			addPoints(m, signPoints, "每日签到");
			return envelope(200, "签到成功，获得" + signPoints + "省点", "");
		});
	}

	private Object codeExchange(ShopServer.Request r) throws Exception {
		return withMember(r, m -> {
			String code = r.param("code").trim();
			if (!giftCodes.containsKey(code))
				return no(404, "礼品码不正确");
			if (!usedGiftCodes.add(code))
				return no(300, "该礼品码已使用");
			addPoints(m, giftCodes.get(code), "礼品码兑换");
			return envelope(200, "兑换成功，获得" + giftCodes.get(code) + "省点", obj("Type", "1"));
		});
	}

	private void addPoints(Member m, int points, String source) {
		m.Points += points;
		m.PointHistory.add(0, obj("ChangeDate", now(), "Points", points, "Source", source));
	}

	private Object saveAddress(ShopServer.Request r) throws Exception {
		return withMember(r, m -> {
			for (String k : new String[] { "name", "district", "address", "tel" })
				if (r.param(k).trim().isEmpty())
					return no(400, "请填写完整的收货地址");
			Map<String, Object> a = r.intParam("id", 0) == 0 ? null : find(m.Addresses, r.param("id"));
			if (a == null) {
				if (r.intParam("id", 0) != 0)
					return no(404, "地址不存在");
				a = obj("ID", nextId++, "AddressType", 1, "IsDeliver", 1, "IsSelf", 0);
				m.Addresses.add(a);
			}
			a.put("Name", r.param("name"));
			a.put("District", r.param("district"));
			a.put("Address", r.param("address"));
			a.put("Tel", r.param("tel"));
			boolean main = r.intParam("ismain", 0) == 1 || m.Addresses.size() == 1;
			for (Map<String, Object> each : m.Addresses)
				if (main)
					each.put("IsMain", each == a ? 1 : 0);
				else if (each == a)
					each.put("IsMain", 0);
			return envelope(200, "保存成功", "");
		});
	}

	/** type 2 is the offline list; the online lists are filtered by their Status (1, 2, 3). */
	private Object myCoupons(ShopServer.Request r) throws Exception {
		return withMember(r, m -> {
			int type = r.intParam("type", 1);
			List<Map<String, Object>> online = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : m.OnlineCoupons)
				if (num(c.get("Status")) == type)
					online.add(c);
			List<Map<String, Object>> offline = new ArrayList<Map<String, Object>>();
			for (String id : m.HeldCoupons) {
				Map<String, Object> c = coupons.get(id);
				offline.add(obj("ID", id, "Title", c.get("Title"), "BrandName", c.get("BrandName"), "ExpDate", c.get("ExDate"),
						"BarCode", "8" + id + m.Account, "BarCodePath", "", "CType", "1", "Collects", "", "PicPath", "", "Price",
						c.get("Price"), "RDays", ""));
			}
			return ok(obj("CountOnline", online.size(), "CountOffline", offline.size(), "OnLineList", page(online, r),
					"OffLineList", page(offline, r)));
		});
	}

	/** status 0 all, 1 usable (not used), 2 history (used). */
	private Object vouchers(ShopServer.Request r) throws Exception {
		return withMember(r, m -> {
			int status = r.intParam("status", 0);
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			int stamped = 0;
			for (Map<String, Object> v : m.Vouchers) {
				boolean used = "已使用".equals(v.get("Status"));
				if (num(v.get("IsStamp")) == 1)
					stamped++;
				if (status == 0 || (status == 1) != used) {
					Map<String, Object> row = new LinkedHashMap<String, Object>(v);
					row.remove("Detail");
					row.remove("SellerCode");
					list.add(row);
				}
			}
			Map<String, Object> p = page(list, r);
			return ok(obj("PageInfo", p, "stampNum", stamped, "unstampNum", m.Vouchers.size() - stamped));
		});
	}

	/** The scanned text must be the seller's code; a voucher is used once. */
	@SuppressWarnings("unchecked")
	private Object redeem(ShopServer.Request r) throws Exception {
		return withMember(r, m -> {
			Map<String, Object> v = find(m.Vouchers, r.param("id"));
			if (v == null)
				return no(404, "省券不存在");
			if ("已使用".equals(v.get("Status")))
				return no(300, "该省券已使用");
			if (!String.valueOf(v.get("SellerCode")).equals(r.param("code").trim()))
				return no(400, "不是本省券的商家二维码");
			v.put("Status", "已使用");
			Map<String, Object> msg = obj("Text1", "订单号：" + id(v), "Text2", "使用数量：1", "Text3", "使用时间：" + now(),
					"Text4", "商家：" + v.get("SellerName"), "Text5", "");
			((Map<String, Object>) v.get("Detail")).put("ObjMsg", msg);
			return ok(msg);
		});
	}

	private static Map<String, Object> card(Map<String, Object> brand, String code) {
		Map<String, Object> c = new LinkedHashMap<String, Object>(brand);
		c.put("CardCode", code);
		return c;
	}

	private Map<String, Object> user(Member m) {
		int usable = 0;
		for (Map<String, Object> v : m.Vouchers)
			if (!"已使用".equals(v.get("Status")))
				usable++;
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		return obj("Account", m.Account, "Mobile", m.Mobile.substring(0, 3) + "xxxx" + m.Mobile.substring(7), "Nickname",
				m.Nickname, "Area", m.Area, "BirthDay", m.BirthDay, "ProfessionName", m.ProfessionName, "ImgPath", m.ImgPath,
				"Points", String.valueOf(m.Points), "Pop_Gift", today.equals(m.SignDay) ? "0" : "1", "Pop_Voucher",
				String.valueOf(usable), "Pop_Msg", String.valueOf(m.Messages.size()), "Pop_FeedBack",
				String.valueOf(m.Feedback.size()), "Pop_MemberCard", String.valueOf(m.Cards.size() + m.OtherCards.size()),
				"Pop_GiftCard", "0", "Pop_Orders", "0", "Pop_Orders_SW", "0", "Pop_Orders_QT", "0", "Pop_Orders_FW", "0",
				"Pop_Coupons", String.valueOf(m.HeldCoupons.size()), "Pop_ShoppingCart", "0");
	}

	private static String id(Map<String, Object> m) {
		Object id = m.get("ID");
		return id instanceof Number ? String.valueOf(((Number) id).intValue()) : String.valueOf(id);
	}

	private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
		for (Map<String, Object> m : list)
			if (id(m).equals(id))
				return m;
		return null;
	}

	private static int num(Object o) {
		return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	/** One page with IsFirst/IsLast (pageno from 1, pagesize 10 when absent). */
	static Map<String, Object> page(List<Map<String, Object>> list, ShopServer.Request r) {
		int pageNo = Math.max(1, r.intParam("pageno", 1)), size = Math.max(1, r.intParam("pagesize", 10));
		int from = Math.min(list.size(), (pageNo - 1) * size), to = Math.min(list.size(), from + size);
		return obj("DList", new ArrayList<Map<String, Object>>(list.subList(from, to)), "IsFirst", pageNo == 1 ? 1 : 0, "IsLast",
				to >= list.size() ? 1 : 0, "PageNo", pageNo, "PageSize", size);
	}

	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(String.valueOf(kv[i]), kv[i + 1]);
		return m;
	}
}
