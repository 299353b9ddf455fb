package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dodola.model.DuitangInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.norvovik.entity.MycouponList_pageinfoBean;

/** Issue 7: the OLD coupon list, coupon detail, my coupons and the shop flyers. */
@RunWith(RobolectricTestRunner.class)
public class CouponsAndFlyersTest extends OldScreens {

	@Test
	public void couponListPagesToItsEndAndFiltersByCategory() throws Exception {
		Coupons_Activity list = Robolectric.buildActivity(Coupons_Activity.class).setup().get();
		waitUntil(() -> list.collectList.size() == 6);
		list.onLoadMore();
		waitUntil(() -> list.collectList.size() == 9);
		assertFalse(list.hasMore);
		// the last page is loaded once: nothing more is asked for
		list.onLoadMore();
		assertEquals(2, list.currentPage);

		Coupons_Activity filtered = Robolectric.buildActivity(Coupons_Activity.class).setup().get();
		waitUntil(() -> filtered.collectList.size() == 6);
		filtered.findViewById(R.id.conpons_title).performClick();
		waitUntil(() -> filtered.categoryAdapter.getCount() == 3);
		GridView categories = filtered.categoryGrid;
		categories.performItemClick(null, 0, 0);
		waitUntil(() -> !filtered.collectList.isEmpty() && !filtered.progressDialog.isShowing());
		assertEquals("美食", filtered.titleTextView.getText().toString());
		for (DuitangInfo info : filtered.collectList)
			assertTrue(info.getBrandName(), info.getBrandName().equals("鲜果时光") || info.getBrandName().equals("老街面馆"));
		assertTrue(filtered.collectList.size() < 9);
	}

	@Test
	public void aCouponIsClaimedThenCancelledAndListedInMyCoupons() throws Exception {
		login();
		Intent intent = new Intent(app, Coupons_Info.class).putExtra("id", "2").putExtra("shouchang", "1");
		Coupons_Info info = Robolectric.buildActivity(Coupons_Info.class, intent).setup().get();
		waitUntil(() -> info.couponBean != null && info.receiveButton.getText().length() > 0);
		assertEquals("满50减10", info.couponNameText.getText().toString());
		assertEquals(0, info.favoriteFlag);

		info.receiveButton.performClick();
		waitUntil(() -> info.favoriteFlag > 0);
		String claimed = ShadowToast.getTextOfLatestToast();

		Mycoupon_List mine = Robolectric.buildActivity(Mycoupon_List.class).setup().get();
		waitUntil(() -> mine.coupons.size() == 1);
		MycouponList_pageinfoBean held = mine.coupons.get(0);
		assertEquals("满50减10", held.getTitle());
		assertEquals(View.VISIBLE, mine.pullDownView.getVisibility());

		// a second tap within 800 ms counts as the same one
		Thread.sleep(800);
		info.receiveButton.performClick();
		waitUntil(() -> info.favoriteFlag == 0);
		assertFalse(claimed.equals(ShadowToast.getTextOfLatestToast()));

		Mycoupon_List none = Robolectric.buildActivity(Mycoupon_List.class).setup().get();
		waitUntil(() -> none.noDataLayout.getVisibility() == View.VISIBLE);
		assertTrue(none.coupons.isEmpty());
	}

	@Test
	public void claimingWhileLoggedOutAsksToLogIn() throws Exception {
		Intent intent = new Intent(app, Coupons_Info.class).putExtra("id", "1").putExtra("shouchang", "1");
		Coupons_Info info = Robolectric.buildActivity(Coupons_Info.class, intent).setup().get();
		waitUntil(() -> info.couponBean != null);
		info.receiveButton.performClick();
		assertTrue(info.waitDialog.isShowing());
		info.waitDialog.findViewById(R.id.bt_dialog_right).performClick();
		assertEquals(ActivityLogin.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFlyerOpensAndAnotherIsChosen() throws Exception {
		Intent intent = new Intent(app, ActivityDM.class).putExtra("id", "1").putExtra("name", "鲜果时光");
		ActivityDM dm = Robolectric.buildActivity(ActivityDM.class, intent).setup().get();
		waitUntil(() -> dm.dmPages != null && dm.couponGallery.getAdapter() != null);
		assertEquals(2, dm.couponGallery.getAdapter().getCount());
		assertEquals(1, dm.seekBar.getMax());
		assertEquals(View.VISIBLE, dm.couponsButton.getVisibility());

		// the coupons of this flyer in the popup
		dm.couponsButton.performClick();
		GridView coupons = (GridView) dm.couponDialog.findViewById(R.id.gv_dm_coupon);
		assertEquals(2, coupons.getAdapter().getCount());
		dm.couponDialog.findViewById(R.id.dm_count).performClick();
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
		assertEquals(20, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());

		shadowOf(dm).receiveResult(choose, 20, shadowOf(chooser).getResultIntent());
		waitUntil(() -> "2".equals(dm.dmId) && dm.couponGallery.getAdapter().getCount() == 1);
		assertTrue(((TextView) dm.findViewById(R.id.tv_dm_youxiaoqi)).getText().toString().contains("2027-02-28"));
	}
}
