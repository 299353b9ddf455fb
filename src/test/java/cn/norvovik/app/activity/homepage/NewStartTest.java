/*
 * Walks the app's start against the test server: splash, then guide, then MainTabActivity. The
 * home tab is checked against the server's own home data, read back through NewAppRoutes. Clicks
 * on ads, nav buttons, banners, channels and goods tiles each record an intent. opens rebuilds
 * that screen from the intent and searches its views for an expected text. Further tests cover the
 * activities tab, the orders tab without a login, and a home-page route that fails with a server
 * error.
 */
package cn.norvovik.app.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.active.ActivityActiveDetail;
import cn.norvovik.app.activity.common.WebActivity;
import cn.norvovik.app.activity.discover.ActivityGuide;
import cn.norvovik.app.activity.discover.ActivitySplash;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.bean.ActiveBean;
import cn.norvovik.app.bean.IndexGoods;
import shopserver.NewAppRoutes;
import shopserver.ShopServer;

/** The NEW start: splash, guide, main tabs, the home tab and the activities tab against the server. */
@RunWith(RobolectricTestRunner.class)
public class NewStartTest {

	@Before
	public void server() throws Exception {
		ShopServer.get().reset();
		// the splash sets the API addresses, as on every start; left at once, it opens nothing
		Robolectric.buildActivity(ActivitySplash.class).setup().get().finish();
	}

	/** Real time for the server calls while the main looper's clock moves with it. */
	private static void waitFor(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
		// Each round sleeps 50 ms of real time for the background server threads and moves the
		// paused main looper's clock by the same 50 ms, so delayed posts also fire. It returns
		// quietly on timeout, so callers assert afterwards.
		for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Opens the screen the last click started and waits until it shows the text. */
	private static void opens(MainTabActivity main, String text) throws Exception {
		// Builds whatever activity class the intent names, by reflection, and then searches that
		// screen's whole decor view. The assertion message names the class and the expected text.
		Intent next = shadowOf(main).getNextStartedActivity();
		View screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get().getWindow().getDecorView();
		waitFor(5000, () -> shows(screen, text));
		assertTrue(next.getComponent().getClassName() + " shows " + text, shows(screen, text));
	}

	/**
	 * A depth-first search in which a view that is not VISIBLE hides its whole subtree. A match
	 * needs the entire text to be equal, not merely to contain the target.
	 */
	private static boolean shows(View view, String text) {
		if (view.getVisibility() != View.VISIBLE)
			return false;
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return true;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			if (shows(((ViewGroup) view).getChildAt(i), text))
				return true;
		return false;
	}

	/**
	 * Waits up to 4 s for the splash to finish itself and returns the class name it started, or
	 * null if it started nothing.
	 */
	private static String startedBy(ActivitySplash splash) throws InterruptedException {
		waitFor(4000, () -> splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void startShowsGuideOnFirstRunAndTabsAfter() throws Exception {
		// Two splashes in a row: the first opens the guide and the second the main tabs, so the
		// first run leaves state behind that changes the next start.
		assertEquals(ActivityGuide.class.getName(), startedBy(Robolectric.buildActivity(ActivitySplash.class).setup().get()));
		assertEquals(MainTabActivity.class.getName(), startedBy(Robolectric.buildActivity(ActivitySplash.class).setup().get()));

		ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
		guide.findViewById(R.id.guide_start_needle).performClick();
		assertEquals(MainTabActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeTabShowsTheServersAdsNavAndGoodsAndOpensAnItem() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		GridView goods = (GridView) main.findViewById(R.id.gridview_goods);
		AdapterView<?> ads = (AdapterView<?>) main.findViewById(R.id.ad_gallery);
		// The ad adapter being set is taken as the sign that the home data has arrived.
		waitFor(8000, () -> ads.getAdapter() != null);

		// The expected goods count is read from the "Goods" array of the server's home JSON, so it
		// follows that data rather than a fixed number.
		NewAppRoutes home = ShopServer.get().area(NewAppRoutes.class);
		assertEquals(home.home.getAsJsonArray("Goods").size(), goods.getAdapter().getCount());
		assertEquals("东北大米 5kg", ((IndexGoods) goods.getAdapter().getItem(0)).getName());
		GridView nav = (GridView) main.findViewById(R.id.navgridview);
		assertEquals(4, nav.getAdapter().getCount());
		assertEquals(3, ((android.widget.LinearLayout) main.findViewById(R.id.ad_linear)).getChildCount());
		assertTrue(ads.getAdapter().getCount() > 0);

		// each ad, nav button, entry banner, channel and goods tile opens a screen with content
		String[] adShows = { "邻里咖啡省点换好礼", "东北大米5kg", "全场果汁8折" };
		for (int i = 0; i < adShows.length; i++) {
			// A null view and id 0 are passed, so the ad click is handled by position alone.
			ads.performItemClick(null, i, 0);
			opens(main, adShows[i]);
		}
		assertEquals("社区购物", ((TextView) nav.getAdapter().getView(0, null, nav).findViewById(R.id.nav_title)).getText().toString());
		String[] navShows = { "东北大米5kg", "拿铁咖啡券", "全场果汁8折", "全部商品" };
		for (int i = 0; i < navShows.length; i++) {
			nav.getAdapter().getView(i, null, nav).performClick();
			opens(main, navShows[i]);
		}
		main.findViewById(R.id.entry_img_one).performClick();
		opens(main, "邻里超市活动码专享");
		int[] channels = { R.id.channel_img_one, R.id.channel_img_two, R.id.channel_img_three, R.id.channel_img_four };
		for (int i = 0; i < channels.length; i++) {
			main.findViewById(channels[i]).performClick();
			// The first three channels open a screen showing the same goods name; the fourth shows
			// the coupon.
			opens(main, i < 3 ? "东北大米5kg" : "拿铁咖啡券");
		}
		String[] goodsShows = { "东北大米5kg", "花生油1.8L", "拿铁咖啡券", "蛋糕兑换券" };
		for (int i = 0; i < goodsShows.length; i++) {
			goods.getAdapter().getView(i, null, goods).performClick();
			opens(main, goodsShows[i]);
		}

		// an entry banner with an http link opens the web page with the user id appended
		main.findViewById(R.id.entry_img_two).performClick();
		// The "url" extra is a string array whose second element is the link. The uid is empty
		// because this test does no login.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://www.app.example/service?uid=", next.getStringArrayExtra("url")[1]);
	}

	@Test
	public void activitiesTabListsTheServersRunningActivities() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		main.findViewById(R.id.tab_found).performClick();
		// Idling runs the work posted by the tab switch before the list is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.listview);
		waitFor(8000, () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);

		// header and footer of the list come first and last; the ended activity is not listed
		assertEquals(2 + 2, list.getAdapter().getCount());
		// Position 1 is the first data row after the header; clicking it must start the detail
		// screen with activity id 2 as "aid".
		ActiveBean newest = (ActiveBean) list.getAdapter().getItem(1);
		assertEquals("新人专享 省点兑", newest.getTitle());
		assertEquals("活动", ((TextView) main.findViewById(R.id.tv_top_title)).getText().toString());

		View row = list.getAdapter().getView(1, null, list);
		row.performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityActiveDetail.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("aid", 0));
	}

	@Test
	public void ordersTabAsksForLoginAndFallsBackToHomeWithoutIt() throws Exception {
		// The controller is kept so the test can drive pause and resume as if returning from the
		// login screen.
		org.robolectric.android.controller.ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
		MainTabActivity main = controller.get();
		main.findViewById(R.id.tab_order).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// back from the login screen without logging in
		controller.pause().resume();
		// Running resume's posted work must return the checked tab to home without starting any
		// further screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void homeTabSaysSoWhenTheServerCannotBeReached() throws Exception {
		// This route makes the HomePage call fail with 500. The toast must carry the server's
		// message, and the goods grid must stay empty.
		ShopServer.get().route("appapi.example/app/HomePage", r -> ShopServer.fail(500, "服务器繁忙"));
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		waitFor(5000, () -> ShadowToast.getLatestToast() != null);
		assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((GridView) main.findViewById(R.id.gridview_goods)).getCount());
	}
}
