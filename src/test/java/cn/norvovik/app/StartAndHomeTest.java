/*
 * Tests the older launch path and home page. Welcome_Activity leads to GuideActivity on the first
 * run and to MainActivity afterwards. The guide enters the home page unless it was opened with the
 * "about" extra. MainActivity shows the server's adverts, flash sales, brands, channels and
 * cities. Some tests change state that outlives one screen (the seed's channel list,
 * BMapApiApplication.city, MainActivity.backPressed), and the city and back tests put those two
 * statics back at their end. The back test uses real sleeps because it depends on time actually
 * passing between presses.
 */
package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.IndexGoods;
import cn.norvovik.entity.UserInfo;
import cn.norvovik.view.AdGallery;
import shopserver.ShopServer;

/** The OLD start, the guide and the home page. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest extends OldScreens {

	@Test
	public void firstRunShowsTheGuideThenTheHomePage() throws Exception {
		Welcome_Activity first = Robolectric.buildActivity(Welcome_Activity.class).setup().get();
		// Welcome_Activity finishes by itself after a delay, which waitUntil lets pass on the
		// looper.
		waitUntil(() -> first.isFinishing());
		assertEquals(GuideActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		// The first run sets "first" in "prefs" to false. The second launch below reads that flag
		// and goes straight to MainActivity.
		assertFalse(app.getSharedPreferences("prefs", 0).getBoolean("first", true));

		Welcome_Activity second = Robolectric.buildActivity(Welcome_Activity.class).setup().get();
		waitUntil(() -> second.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void guideEntersTheHomePageUnlessOpenedFromAbout() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		guide.findViewById(R.id.wel_btn).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		// The enter button both starts the home page and finishes the guide.
		assertTrue(guide.isFinishing());

		Intent about = new Intent(app, GuideActivity.class).putExtra("about", "about");
		GuideActivity again = Robolectric.buildActivity(GuideActivity.class, about).setup().get();
		again.findViewById(R.id.welcome_canel).performClick();
		// Opened with the "about" extra, the cancel button only closes the guide and starts
		// nothing.
		assertNull(shadowOf(again).getNextStartedActivity());
		assertTrue(again.isFinishing());
	}

	@Test
	public void homeShowsTheServersAdsFlashSalesAndBrands() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView flashSales = home.findViewById(R.id.gv_main_mrqg);
		LinearLayout dots = home.findViewById(R.id.ll_focus_indicator_container);
		// The adapter and the three indicator dots exist only once the home page data has arrived.
		waitUntil(() -> flashSales.getAdapter() != null && dots.getChildCount() == 3);
		// The grid shows exactly the goods list the screen keeps, first G1001.
		assertEquals(home.goods.size(), flashSales.getAdapter().getCount());
		assertEquals("G1001", ((IndexGoods) flashSales.getAdapter().getItem(0)).getID());
		// A click on a view built by getView opens the goods screen with the goods number in
		// "goodsno".
		flashSales.getAdapter().getView(0, null, flashSales).performClick();
		assertEquals("G1001", shadowOf(home).getNextStartedActivity().getStringExtra("goodsno"));
		// the brands of the server's home page under their categories
		// an advert opens its link; one that needs a login asks for it first
		AdGallery ads = home.findViewById(R.id.ad_gallery);
		// Two neighbouring gallery positions: the first advert opens QiangGouList, and the next
		// asks for a login, since no one is logged in during this test.
		ads.performItemClick(null, 300, 300);
		assertEquals(QiangGouList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		ads.performItemClick(null, 301, 301);
		assertEquals("请先登录邻里社区帐号", ((TextView) lastDialog().findViewById(R.id.tv_dialog_message)).getText());
		ListView brands = home.findViewById(R.id.lv_main_Brand);
		// The brand list must have more than one row.
		assertTrue(brands.getAdapter().getCount() > 1);
		assertTrue(((TextView) home.findViewById(R.id.bt_main_nextopen)).getText().toString().contains("下一场开抢"));
	}

	@Test
	public void withFourChannelsEachImageOpensItsOwnChannel() throws Exception {
		// a fourth channel on the server's home page: the 2x2 layout
		JsonArray channels = ShopServer.get().seed.getAsJsonObject("misc").getAsJsonArray("channels");
		// deepCopy keeps the seed's third channel unchanged while the copy gets its own ID and a
		// goods link.
		JsonObject fourth = channels.get(2).getAsJsonObject().deepCopy();
		fourth.addProperty("ID", 4);
		fourth.addProperty("Url", "shopapp://goods/G1001");
		channels.add(fourth);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// iv_ts_right02 exists only in the four-channel layout, so waiting for it also waits for
		// the layout change.
		waitUntil(() -> home.findViewById(R.id.iv_ts_right02) != null);
		home.findViewById(R.id.iv_ts_right01).performClick();
		// The first right-hand image opens a coupon detail, and the added one follows its goods
		// link to G1001.
		assertEquals(Coupons_Info.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.iv_ts_right02).performClick();
		assertEquals("G1001", shadowOf(home).getNextStartedActivity().getStringExtra("goodsno"));
	}

	@Test
	public void homePageScrollsInTheWholeWindowWithTheCartInside() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView flashSales = home.findViewById(R.id.gv_main_mrqg);
		// A height greater than 0 shows the grid has been laid out, so the positions below are
		// real.
		waitUntil(() -> flashSales.getAdapter() != null && flashSales.getHeight() > 0);
		int window = home.getWindow().getDecorView().getHeight();
		// below the title bar the page takes the window down to its foot
		View page = home.findViewById(R.id.sv_main_TopPage);
		assertEquals(window, bottom(page));
		assertTrue(page.getHeight() > window / 2);
		// The view sc must end within the window, not below it.
		assertTrue(bottom(home.findViewById(R.id.sc)) <= window);
	}

	/**
	 * The bottom in window coordinates is the top from getLocationInWindow plus the height.
	 */
	private static int bottom(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return at[1] + view.getHeight();
	}

	@Test
	public void choosingACityKeepsItAndReloadsTheHomePage() throws Exception {
		// The located city is set before MainActivity is built, so the screen starts from it.
		BMapApiApplication.city = "上海";
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitUntil(() -> home.localCity != null && home.cities.size() > 1);
		home.findViewById(R.id.tv_top_left_local).performClick();
		GridView grid = home.cityDialog.findViewById(R.id.gv_city_list);
		// The looper is idled so the city grid's adapter is ready before views are built from it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("杭州", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.bt_gps_city)).getText());
		grid.performItemClick(null, 1, 1);
		// Picking position 1 stores city ID "2" in UserInfo, puts the name in the title bar and
		// closes the dialog.
		assertEquals("2", new UserInfo(app).getCityID());
		assertEquals("杭州", ((TextView) home.findViewById(R.id.tv_top_left_local)).getText().toString());
		assertFalse(home.cityDialog.isShowing());
		// a city the server marks disabled (南京) is not taken
		home.findViewById(R.id.tv_top_left_local).performClick();
		grid.performItemClick(null, 3, 3);
		// The disabled city at position 3 leaves the stored ID at "2".
		assertEquals("2", new UserInfo(app).getCityID());
		// The static city is cleared, so later tests do not start with it.
		BMapApiApplication.city = "";
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// The first back press only shows the toast; the screen stays open.
		assertFalse(home.isFinishing());
		// after two seconds a back press counts as the first again
		Thread.sleep(2300);
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The second press inside the window finishes the home page.
		assertTrue(home.isFinishing());
		// backPressed is static and would otherwise carry a pending first press into the next
		// test.
		MainActivity.backPressed = false;
	}
}
