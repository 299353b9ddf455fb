/*
 * Loads members from the "member" seed object and sets nextAccount one past the largest number
 * formed by the digits of any seeded account, and at least 10001. Each seeded message is
 * deep-copied and its Link is passed through MiscRoutes.withPicPath. Login needs the code that
 * verifCode stored for the same mobile; that code is removed on success, so it works once. An
 * unknown mobile gets a new "M" account. json builds the member view, taking counts from
 * CouponRoutes and CartOrderRoutes, or 0 when either area is null. addPoints prepends each history
 * line, so history runs newest first. Recharge only records an unpaid order in recharges. Uploaded
 * avatars are held in memory and served by the uploadfile/face/ route.
 */
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the shop's member API (stubs/, not part of the app): SMS code and login, the member
 * record, profile changes, daily sign-in, points and their history, messages, points packages and
 * the avatar upload. Seed: "member" in seed.json.
 */
public class MemberRoutes {

	/** One member; the fields the app's User reads are built in json(). */
	public static class Member {
		public String Account;
		public String Mobile;
		public String Nickname = "";
		public String Area = "";
		public String BirthDay = "";
		public String EMail = "";
		public String ProfessionName = "";
		public String ImgPath = "";
		public String SaleCode = "";
		public int Points;
		public double Cost;
		public double Saving;
		/** The day (yyyy-MM-dd) of the last sign-in. */
		public String GiftDay = "";
		public List<Map<String, Object>> History = new ArrayList<Map<String, Object>>();
	}

	private final ShopServer server;
	private final Map<String, Member> members = new LinkedHashMap<String, Member>();
	/** The code last sent to each mobile and not used yet. */
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, byte[]> avatars = new HashMap<String, byte[]>();
	private final List<JsonObject> messages = new ArrayList<JsonObject>();
	/** The message IDs already pushed to each account (app/Notify). */
	private final Map<String, java.util.Set<String>> pushed = new HashMap<String, java.util.Set<String>>();
	private final JsonElement packages;
	/** Points orders: order no. to {account, points, "1" when paid else "0", price}. */
	final Map<String, String[]> recharges = new LinkedHashMap<String, String[]>();
	private final int giftPoints;
	private final Random random = new Random();
	private int nextAccount = 10001;

	MemberRoutes(ShopServer server) {
		this.server = server;
		JsonObject seed = server.seed.getAsJsonObject("member");
		List<Member> list = ShopServer.GSON.fromJson(seed.get("members"), new TypeToken<List<Member>>() {
		}.getType());
		for (Member m : list) {
			members.put(m.Account, m);
			nextAccount = Math.max(nextAccount, Integer.parseInt(m.Account.replaceAll("\\D", "")) + 1);
		}
		for (JsonElement e : seed.getAsJsonArray("messages")) {
			JsonObject msg = e.getAsJsonObject().deepCopy();
			msg.add("Link", MiscRoutes.withPicPath(msg.get("Link")));
			messages.add(msg);
		}
		packages = seed.get("pointPackages");
		giftPoints = seed.get("giftPoints").getAsInt();

		server.route("member/VerifCode", this::verifCode);
		server.route("member/LoginMobile", this::login);
		server.route("member/Member", r -> {
			Member m = find(r.param("uid"));
			return m == null ? fail(404, "用户不存在") : ok(json(m, r.param("lastupdate")));
		});
		server.route("member/MemberInfoModify", this::modify);
		server.route("app/Gift", this::gift);
		server.route("member/MyPoints", this::myPoints);
		server.route("member/MyMessage", r -> {
			if (find(r.param("uid")) == null)
				return fail(404, "用户不存在");
			return ok(obj("MessageCount", newMessages(r.param("lastupdate")), "PageInfo",
					ShopServer.page(messages, 1, Math.max(messages.size(), 1))));
		});
		server.route("app/Notify", this::pushNotify);
		server.route("deal/PointInfo", r -> ok(packages));
		server.route("deal/PointRecharge", this::recharge);
		server.route("uploadfile/UploadPhoto", this::upload);
		server.route("uploadfile/face/", r -> {
			byte[] b = avatars.get(r.path.substring("uploadfile/face/".length()));
			return b == null ? fail(404, "没有头像") : new ShopServer.Raw("image/jpeg", b);
		});
	}

	/** The member of this account, or null (also for a blank uid). */
	public Member find(String uid) {
		return members.get(uid);
	}

	/** The code the SMS gateway would have sent to this mobile (the server prints it too). */
	public String codeFor(String mobile) {
		return codes.get(mobile);
	}

	/** Adds (or with a negative amount takes) points and writes the history line. */
	public void addPoints(Member m, int points, String source) {
		m.Points += points;
		m.History.add(0, obj("Source", source, "Points", String.valueOf(points), "ChangeDate",
				ShopServer.time(System.currentTimeMillis())));
	}

	private Object verifCode(ShopServer.Request r) {
		String mobile = r.param("val").trim();
		if (!"1".equals(r.param("type")))
			return fail(400, "验证码类型不正确");
		if (!mobile.matches("1\\d{10}"))
			return fail(400, "请输入正确的手机号码");
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(mobile, code);
		System.out.println("[SMS] " + mobile + " 验证码: " + code);
		return ShopServer.envelope(200, "验证码已发送", "");
	}

	private Object login(ShopServer.Request r) {
		String mobile = r.param("mobile").trim();
		if (mobile.isEmpty())
			return fail(400, "请输入手机号码");
		String code = codes.get(mobile);
		if (code == null || !code.equals(r.param("vcode").trim()))
			return fail(401, "验证码不正确");
		codes.remove(mobile);
		Member m = null;
		for (Member each : members.values())
			if (mobile.equals(each.Mobile))
				m = each;
		if (m == null) {
			m = new Member();
			m.Account = "M" + nextAccount++;
			m.Mobile = mobile;
			m.Nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
			m.SaleCode = r.param("salecode");
			members.put(m.Account, m);
		}
		return ShopServer.envelope(200, "登录成功", json(m, ""));
	}

	/** The member as the app's User reads it. */
	Map<String, Object> json(Member m, String lastUpdate) {
		CouponRoutes coupons = server.area(CouponRoutes.class);
		CartOrderRoutes orders = server.area(CartOrderRoutes.class);
		String today = ShopServer.day(System.currentTimeMillis());
		int friends = 0;
		for (Member each : members.values())
			if (m.Account.equals(each.SaleCode))
				friends++;
		return obj("Account", m.Account, "Area", m.Area, "BirthDay", m.BirthDay, "Cost", ShopServer.money(m.Cost),
				"EMail", m.EMail, "HasFriends", friends, "ImgPath", m.ImgPath, "IsRegister", 1, "Mobile", m.Mobile,
				"Nickname", m.Nickname, "Points", String.valueOf(m.Points),
				"Pop_Coupons", String.valueOf(coupons == null ? 0 : coupons.held(m.Account).size()),
				"Pop_Gift", today.equals(m.GiftDay) ? "0" : "1", "Pop_Msg", String.valueOf(newMessages(lastUpdate)),
				"Pop_Orders", String.valueOf(orders == null ? 0 : orders.unusedVouchers(m.Account)),
				"ProfessionName", m.ProfessionName, "Saving", ShopServer.money(m.Saving));
	}

	/** Messages sent after the time the app last looked (yyyy-MM-dd HH:mm:ss compares as text). */
	private int newMessages(String lastUpdate) {
		int n = 0;
		for (JsonObject msg : messages)
			if (msg.get("CreateOn").getAsString().compareTo(lastUpdate) > 0)
				n++;
		return n;
	}

	/** The messages not pushed to this account yet, each pushed once, as notifications. */
	private Object pushNotify(ShopServer.Request r) {
		String account = r.param("account");
		if (find(account) == null)
			return fail(404, "用户不存在");
		if (!pushed.containsKey(account))
			pushed.put(account, new java.util.HashSet<String>());
		List<Object> list = new ArrayList<Object>();
		for (JsonObject msg : messages)
			if (pushed.get(account).add(msg.get("ID").getAsString())) {
				JsonObject link = msg.getAsJsonObject("Link");
				list.add(obj("Title", msg.get("Title").getAsString(), "Content", msg.get("Content").getAsString(), "OpenType",
						link.get("OpenType").getAsString(), "Url", link.get("Url").getAsString()));
			}
		return ok(list);
	}

	/** type 1 nickname, 2 profession, 3 area, 4 birthday. */
	private Object modify(ShopServer.Request r) {
		Member m = find(r.param("uid"));
		if (m == null)
			return fail(404, "用户不存在");
		String content = r.param("content").trim();
		if (content.isEmpty())
			return fail(400, "内容不能为空");
		switch (r.param("type")) {
		case "1":
			m.Nickname = content;
			break;
		case "2":
			m.ProfessionName = content;
			break;
		case "3":
			m.Area = content;
			break;
		case "4":
			m.BirthDay = content;
			break;
		default:
			return fail(400, "修改类型不正确");
		}
		return ok("修改成功");
	}

	private Object gift(ShopServer.Request r) {
		Member m = find(r.param("uid"));
		if (m == null)
			return fail(401, "请先登录");
		String today = ShopServer.day(System.currentTimeMillis());
		if (today.equals(m.GiftDay))
			return fail(300, "今天已经签到过了");
		m.GiftDay = today;
		addPoints(m, giftPoints, "每日签到");
		return ok("签到成功，获得" + giftPoints + "个省点");
	}

	/** type 0 all, 1 earned, 2 spent. */
	private Object myPoints(ShopServer.Request r) {
		Member m = find(r.param("uid"));
		if (m == null)
			return fail(404, "用户不存在");
		int type = r.intParam("type", 0);
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> h : m.History) {
			int p = Integer.parseInt((String) h.get("Points"));
			if (type == 0 || (type == 1 && p > 0) || (type == 2 && p < 0))
				list.add(h);
		}
		return ok(obj("CurrentPoints", String.valueOf(m.Points), "PageInfo", ShopServer.page(list, r.intParam("pageno", 1), 10)));
	}

	private Object recharge(ShopServer.Request r) {
		Member m = find(r.param("uid"));
		if (m == null)
			return fail(401, "请先登录");
		for (JsonElement e : packages.getAsJsonArray())
			if (r.param("points").equals(e.getAsJsonObject().get("Name").getAsString())
					&& e.getAsJsonObject().get("IsEnable").getAsInt() == 1) {
				String no = "R" + System.currentTimeMillis() % 100000000 + recharges.size();
				recharges.put(no, new String[] { m.Account, r.param("points"), "0", e.getAsJsonObject().get("ID").getAsString() });
				return ok(no);
			}
		return fail(400, "请选择充值数量");
	}

	/** The body is the picture followed by the closing boundary "--*****--". */
	private Object upload(ShopServer.Request r) {
		Member m = find(r.param("uid"));
		if (m == null)
			return fail(401, "请先登录");
		byte[] body = r.body;
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int end = text.lastIndexOf("--*****--");
		if (end >= 0)
			body = java.util.Arrays.copyOf(body, end);
		String name = m.Account + ".jpg";
		avatars.put(name, body);
		m.ImgPath = "http://upload.example/uploadfile/face/" + name;
		return ok(m.ImgPath);
	}
}
