package shopserver;

import static shopserver.ShopServer.img;
import static shopserver.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NEW app's home API on appapi.example (stubs/, not part of the app): the home
 * page (ads, nav buttons, two entry banners, channels, goods), the activities list (those not yet
 * ended, newest first) and the splash picture. Pictures named in the seed ("ad1") are served by
 * img/. Seed: "newHome" in seed.json.
 */
public class NewAppRoutes {

	/** The home page as the app reads it: Adv, Nav, EnterPoint, Channel, Goods, Brand, NextOpen, UpdateTime. */
	public final JsonObject home;
	/** Activities: ID, Name, Title, PicPath, OpenType, Url, MustLogin, ExpDate, EndsInDays. */
	public final List<JsonObject> activities = new ArrayList<JsonObject>();
	private final String splash;

	NewAppRoutes(ShopServer server) {
		JsonObject seed = server.seed.getAsJsonObject("newHome");
		home = seed.getAsJsonObject("home").deepCopy();
		for (String list : new String[] { "Adv", "Nav", "EnterPoint", "Channel", "Goods" })
			pictures(home.getAsJsonArray(list));
		for (JsonElement e : seed.getAsJsonArray("activities")) {
			JsonObject a = e.getAsJsonObject().deepCopy();
			a.addProperty("PicPath", img(a.get("PicPath").getAsString()));
			a.addProperty("ExpDate", ShopServer.day(System.currentTimeMillis() + a.get("EndsInDays").getAsLong() * 86400000L));
			activities.add(a);
		}
		splash = img(seed.get("splash").getAsString());

		server.route("appapi.example/app/HomePage", r -> ok(home));
		server.route("appapi.example/app/ActivityList", r -> {
			List<JsonObject> running = new ArrayList<JsonObject>();
			for (JsonObject a : activities)
				if (a.get("EndsInDays").getAsLong() >= 0)
					running.add(0, a);
			return ok(running);
		});
		server.route("appapi.example/app/Splash", r -> ok(splash));
	}

	private static void pictures(JsonArray items) {
		for (JsonElement e : items)
			e.getAsJsonObject().addProperty("PicPath", img(e.getAsJsonObject().get("PicPath").getAsString()));
	}
}
