/*
 * Drives the older coupon and flyer screens against the reset shop server: Coupons_Activity,
 * Coupons_Info, Mycoupon_List, and ActivityDM with its chooser and image pager. Besides the views,
 * the tests read the screens' package-visible fields. Every step after an action waits with
 * waitUntil, because the screens load over the network and post back on the main looper. The claim
 * button treats a tap that comes within 800 ms of the previous one as the same tap, which is why
 * each tap is preceded by a sleep. One test starts logged out, goes from the claim prompt to the
 * login screen and back, and then checks that the claim shows in the list.
 */
package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dodola.model.DuitangInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.norvovik.entity.MycouponList_pageinfoBean;
import cn.norvovik.util.DatabaseHelper;
import shopserver.MemberRoutes;
import shopserver.ShopServer;

/** The OLD coupon list, coupon detail, my coupons and the shop flyers. */
@RunWith(RobolectricTestRunner.class)
public class CouponsAndFlyersTest extends OldScreens {

	@Test
	public void couponListPagesToItsEndThenAFlyerOpensAndAFilterStartsAgain() throws Exception {
		// the flash-sale list has cached a category and a brand of its own
		SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
		// The same row (id 9) goes into both tables. With it present, the popup must still offer
		// exactly three categories.
		ContentValues flashSales = new ContentValues();
		flashSales.put("id", "9");
		flashSales.put("name", "数码");
		db.insert("classcategory", null, flashSales);
		db.insert("classbrand", null, flashSales);
		db.close();

		Coupons_Activity list = Robolectric.buildActivity(Coupons_Activity.class).setup().get();
		// The first page brings six entries and the second three more, nine in all, after which
		// hasMore is false.
		waitUntil(() -> list.collectList.size() == 6);
		list.onLoadMore();
		waitUntil(() -> list.collectList.size() == 9);
		assertFalse(list.hasMore);
		// the last page is loaded once: nothing more is asked for
		list.onLoadMore();
		// currentPage stays at 2, which shows the extra onLoadMore did not ask for a third page.
		assertEquals(2, list.currentPage);

		// the first flyer, on page 2, opens with its brand
		list.listView.performItemClick(null, 8, 0);
		// A flyer row opens ActivityDM instead of a coupon detail, and its brand name travels in
		// the "name" extra.
		Intent flyer = shadowOf(list).getNextStartedActivity();
		assertEquals(ActivityDM.class.getName(), flyer.getComponent().getClassName());
		assertEquals("鲜果时光", flyer.getStringExtra("name"));

		// the popup offers the coupon list's categories; the filter starts again at page 1
		list.findViewById(R.id.conpons_title).performClick();
		// The categories load on demand once the title is tapped, so the count has to be awaited.
		waitUntil(() -> list.categoryAdapter.getCount() == 3);
		list.categoryGrid.performItemClick(null, 0, 0);
		waitUntil(() -> !list.collectList.isEmpty() && !list.progressDialog.isShowing());
		// Picking category 0 puts its name in the title and reloads from page 1. The five entries
		// that come back all belong to two brands.
		assertEquals("美食", list.titleTextView.getText().toString());
		for (DuitangInfo info : list.collectList)
			assertTrue(info.getBrandName(), info.getBrandName().equals("鲜果时光") || info.getBrandName().equals("老街面馆"));
		assertEquals(5, list.collectList.size());
		// The no-data layout is hidden whenever the filter returns entries.
		assertEquals(View.GONE, list.noDataLayout.getVisibility());
	}

	@Test
	public void aCouponIsClaimedThenCancelledAndListedInMyCoupons() throws Exception {
		login();
		Intent intent = new Intent(app, Coupons_Info.class).putExtra("id", "2").putExtra("shouchang", "1");
		Coupons_Info info = Robolectric.buildActivity(Coupons_Info.class, intent).setup().get();
		// The button label is filled later than couponBean, so both are awaited before the first
		// check.
		waitUntil(() -> info.couponBean != null && info.receiveButton.getText().length() > 0);
		assertEquals("满50减10", info.couponNameText.getText().toString());
		// favoriteFlag is 0 while the member does not hold the coupon and greater than 0 once it
		// is claimed.
		assertEquals(0, info.favoriteFlag);

		// a tap within 800 ms of another test's last tap counts as the same one
		Thread.sleep(800);
		info.receiveButton.performClick();
		waitUntil(() -> info.favoriteFlag > 0);
		// The claim toast is kept so the cancel toast can be shown to differ from it.
		String claimed = ShadowToast.getTextOfLatestToast();

		Mycoupon_List mine = Robolectric.buildActivity(Mycoupon_List.class).setup().get();
		// A new Mycoupon_List loads from the server, so it sees the claim just made.
		waitUntil(() -> mine.coupons.size() == 1);
		MycouponList_pageinfoBean held = mine.coupons.get(0);
		assertEquals("满50减10", held.getTitle());
		assertEquals(View.VISIBLE, mine.pullDownView.getVisibility());

		// a second tap within 800 ms counts as the same one
		Thread.sleep(800);
		// The same button cancels a held coupon: the flag returns to 0 and a different toast
		// appears.
		info.receiveButton.performClick();
		waitUntil(() -> info.favoriteFlag == 0);
		assertFalse(claimed.equals(ShadowToast.getTextOfLatestToast()));

		Mycoupon_List none = Robolectric.buildActivity(Mycoupon_List.class).setup().get();
		// With nothing held, the no-data layout is shown and the list stays empty.
		waitUntil(() -> none.noDataLayout.getVisibility() == View.VISIBLE);
		assertTrue(none.coupons.isEmpty());
	}

	@Test
	public void aCouponClaimedAfterLoggingInFromThePromptCountsInTheList() throws Exception {
		// This test does not call login(), so the first tap on claim meets the login prompt.
		Coupons_Activity list = Robolectric.buildActivity(Coupons_Activity.class).setup().get();
		waitUntil(() -> list.collectList.size() == 6);
		// List position 1 is collectList entry 0, because one row comes before the entries. For
		// the same reason getChildAt(1) reads that entry's row below.
		list.listView.performItemClick(null, 1, 0);
		// The started intent is built into a controller kept as opened, so the detail screen can
		// be paused and resumed around the login.
		ActivityController<Coupons_Info> opened = Robolectric.buildActivity(Coupons_Info.class, shadowOf(list).getNextStartedActivity()).setup();
		Coupons_Info info = opened.get();
		waitUntil(() -> info.couponBean != null);
		info.receiveButton.performClick();
		assertTrue(info.waitDialog.isShowing());
		// The right-hand button of the prompt leads to ActivityLogin.
		info.waitDialog.findViewById(R.id.bt_dialog_right).performClick();
		Intent toLogin = shadowOf(info).getNextStartedActivity();
		assertEquals(ActivityLogin.class.getName(), toLogin.getComponent().getClassName());

		// The detail screen is paused and then resumed, the same as when the login screen covers
		// it and later finishes.
		opened.pause();
		ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, toLogin).setup().get();
		((EditText) login.findViewById(R.id.et_login_account)).setText(MOBILE);
		login.findViewById(R.id.tv_login_getcode).performClick();
		// The code is issued only after the server answers the getcode tap, so it has to be
		// awaited before it is typed in.
		waitUntil(() -> ShopServer.get().area(MemberRoutes.class).codeFor(MOBILE) != null);
		((EditText) login.findViewById(R.id.et_login_checkcode)).setText(ShopServer.get().area(MemberRoutes.class).codeFor(MOBILE));
		login.findViewById(R.id.bt_login_ok).performClick();
		// On a successful login, ActivityLogin finishes by itself.
		waitUntil(() -> login.isFinishing());
		opened.resume();

		// a tap within 800 ms of the first counts as the same one
		Thread.sleep(800);
		info.receiveButton.performClick();
		waitUntil(() -> info.favoriteFlag > 0);
		// the list's row for this coupon counts the claim
		waitUntil(() -> "13".equals(list.collectList.get(0).getCollects()));
		// Both the list's data and the row on screen must show the new count.
		assertEquals("13", ((TextView) list.listView.getChildAt(1).findViewById(R.id.gridview_coll)).getText().toString());
	}

	@Test
	public void aFlyerOpensAndAnotherIsChosen() throws Exception {
		Intent intent = new Intent(app, ActivityDM.class).putExtra("id", "1").putExtra("name", "鲜果时光");
		ActivityDM dm = Robolectric.buildActivity(ActivityDM.class, intent).setup().get();
		waitUntil(() -> dm.dmPages != null && dm.couponGallery.getAdapter() != null);
		// Flyer 1 has two pages, so the seek bar's maximum is one less than that: 1.
		assertEquals(2, dm.couponGallery.getAdapter().getCount());
		assertEquals(1, dm.seekBar.getMax());
		assertEquals(View.VISIBLE, dm.couponsButton.getVisibility());

		// the coupons of this flyer in the popup
		dm.couponsButton.performClick();
		GridView coupons = (GridView) dm.couponDialog.findViewById(R.id.gv_dm_coupon);
		assertEquals(2, coupons.getAdapter().getCount());
		dm.couponDialog.findViewById(R.id.dm_count).performClick();
		// Tapping dm_count closes the coupon popup; the check also accepts a popup that was set to
		// null.
		assertFalse(dm.couponDialog != null && dm.couponDialog.isShowing());

		// a page opens full screen
		dm.couponGallery.performItemClick(null, 1, 1);
		Intent pages = shadowOf(dm).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pages.getComponent().getClassName());
		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, pages).setup().get();
		assertTrue(pager.indicatorText.getText().toString().endsWith("/2"));
		assertEquals(1, pager.pager.getCurrentItem());

		// choose another flyer: the list comes from the loaded page, the result reloads
		dm.findViewById(R.id.tv_top_right_set).performClick();
		Intent choose = shadowOf(dm).getNextStartedActivity();
		assertEquals(ActivityDmChoose.class.getName(), choose.getComponent().getClassName());
		ActivityDmChoose chooser = Robolectric.buildActivity(ActivityDmChoose.class, choose).setup().get();
		ListView flyers = chooser.findViewById(R.id.lv_dm_choose);
		assertEquals(2, flyers.getAdapter().getCount());
		flyers.performItemClick(null, 1, 1);
		// The chooser answers with result code 20 and finishes. The result is handed to ActivityDM
		// by hand with receiveResult, because the two screens were built separately.
		assertEquals(20, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());

		shadowOf(dm).receiveResult(choose, 20, shadowOf(chooser).getResultIntent());
		// Once flyer 2 is chosen, dmId changes and the gallery reloads with that flyer's single
		// page.
		waitUntil(() -> "2".equals(dm.dmId) && dm.couponGallery.getAdapter().getCount() == 1);
		assertTrue(((TextView) dm.findViewById(R.id.tv_dm_youxiaoqi)).getText().toString().contains("2027-02-28"));
	}
}
