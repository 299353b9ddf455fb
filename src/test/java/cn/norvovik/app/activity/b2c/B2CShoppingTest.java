/*
 * Drives the community shopping screens through Robolectric against the test shop server, and
 * every test starts from the state set up by ShopTestSupport.signedIn. Each test builds an
 * activity and polls its adapter with waitUntil while background loads reach the main looper. It
 * then clicks views and compares the listed names, counts and totals. The cart test clears the
 * static ActivityB2C.cartGoods and expects a second screen to show the same cart. The address test
 * passes the ActivityAddressSelect result back to ActivityB2C through receiveResult.
 */
package cn.norvovik.app.activity.b2c;

import static cn.norvovik.app.activity.ShopTestSupport.communityChosen;
import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityMyAddressAdd;
import cn.norvovik.app.adapter.B2CGoodsAdapter;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.util.UserInfo;
import cn.ixronix.library.view.LinearListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Community shopping: the list by category, keyword search with both sorts, the cart bar, the address. */
@RunWith(RobolectricTestRunner.class)
public class B2CShoppingTest {

	/**
	 * Joins the product name of every adapter row, in order, with commas, so one assertEquals
	 * checks both the content and the order of a list; an empty adapter gives an empty string.
	 */
	private static String names(B2CGoodsAdapter adapter) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++)
			sb.append(i > 0 ? "," : "").append(((B2CList) adapter.getItem(i)).getPName());
		return sb.toString();
	}

	@Test
	public void listByCategoryThenSearchSortedBySalesAndPrice() throws Exception {
		signedIn();
		final ActivityB2C b2c = Robolectric.buildActivity(ActivityB2C.class).setup().get();
		// The null check matters because goodsAdapter is set only once the first load arrives; the
		// first page is expected to hold 10 goods.
		waitUntil(() -> b2c.goodsAdapter != null && b2c.goodsAdapter.getCount() == 10);
		final LinearListView strip = b2c.findViewById(R.id.lv_categories);
		// Clicking the child at index 2 of the category strip reloads the list with that
		// category's four goods.
		strip.getChildAt(2).performClick(); // 休闲零食
		waitUntil(() -> b2c.goodsAdapter.getCount() == 4);
		assertEquals("原味薯片,坚果礼盒,牛肉干,巧克力", names(b2c.goodsAdapter));

		// The search screen reads its keyword from the "keyword" extra; "kg" matches four goods.
		final ActivityGoodsSearch search = Robolectric
				.buildActivity(ActivityGoodsSearch.class, new Intent().putExtra("keyword", "kg")).setup().get();
		waitUntil(() -> search.listAdapter != null && search.listAdapter.getCount() == 4);
		// The sales sort reorders the same four results asynchronously, so the wait keys on the
		// first name and the full order is compared afterwards.
		search.findViewById(R.id.mall_sort_number_text).performClick();
		waitUntil(() -> names(search.listAdapter).startsWith("挂面"));
		assertEquals("挂面1kg,洗衣液2kg,东北大米5kg,面粉2.5kg", names(search.listAdapter));
		// Both sorts put the same product first, so waiting on the first name alone could pass
		// before the price order arrives; the wait therefore checks the first two names.
		search.findViewById(R.id.mall_sort_price_text).performClick();
		waitUntil(() -> names(search.listAdapter).startsWith("挂面1kg,面粉"));
		assertEquals("挂面1kg,面粉2.5kg,洗衣液2kg,东北大米5kg", names(search.listAdapter));
	}

	@Test
	public void newSearchAfterLoadingMoreShowsItsFirstPage() throws Exception {
		signedIn();
		// An empty keyword lists all goods, so the first page fills to 10 rows and onLoadMore can
		// append a second page.
		final ActivityGoodsSearch search = Robolectric
				.buildActivity(ActivityGoodsSearch.class, new Intent().putExtra("keyword", "")).setup().get();
		waitUntil(() -> search.listAdapter != null && search.listAdapter.getCount() == 10);
		search.onLoadMore();
		waitUntil(() -> search.listAdapter.getCount() > 10);
		// A new search after paging must replace the list rather than extend it: exactly 4 rows,
		// each ending in "kg", means no rows from the earlier pages are left in the adapter.
		search.et_search.setText("kg");
		search.findViewById(R.id.tv_top_right_set).performClick();
		waitUntil(() -> search.listAdapter.getCount() == 4);
		for (String name : names(search.listAdapter).split(","))
			assertTrue(name, name.endsWith("kg"));
	}

	@Test
	public void goodsAddedToTheCartBarAreKept() throws Exception {
		Context context = signedIn();
		communityChosen(context);
		final ActivityB2C b2c = Robolectric.buildActivity(ActivityB2C.class).setup().get();
		waitUntil(() -> b2c.goodsAdapter != null && b2c.goodsAdapter.getCount() == 10);
		// Row 0 is built by hand from the adapter instead of being scrolled to. After the cart
		// click it is built again, and the increase button of that fresh row raises the quantity
		// from 1 to 2.
		View row = b2c.goodsAdapter.getView(0, null, b2c.goodsListView);
		row.findViewById(R.id.btn_cart).performClick(); // 东北大米5kg ￥39.9
		row = b2c.goodsAdapter.getView(0, null, b2c.goodsListView);
		row.findViewById(R.id.zView_increaseButton).performClick();
		// Two units at 39.9 give the cart bar a count of 2 and a total of 79.8.
		assertEquals("2", ((TextView) b2c.findViewById(R.id.top_buycar_count)).getText().toString());
		assertEquals("79.8", ((TextView) b2c.findViewById(R.id.tv_title_price)).getText().toString());

		// The static cart is nulled before a second screen is built, so the same count and total
		// there must come from the stored cart, not the in-memory list.
		ActivityB2C.cartGoods = null;
		ActivityB2C again = Robolectric.buildActivity(ActivityB2C.class).setup().get();
		assertEquals("2", ((TextView) again.findViewById(R.id.top_buycar_count)).getText().toString());
		assertEquals("79.8", ((TextView) again.findViewById(R.id.tv_title_price)).getText().toString());

		// the search screen reads the stored cart
		again.findViewById(R.id.et_search).performClick();
		// The click on the search field records an intent; replaying it builds
		// ActivityGoodsSearch, whose own cart count must also read 2.
		ActivityGoodsSearch search = Robolectric.buildActivity(ActivityGoodsSearch.class, shadowOf(again).getNextStartedActivity()).setup().get();
		assertEquals("2", ((TextView) search.findViewById(R.id.mall_cart_count)).getText().toString());
	}

	@Test
	public void addressChosenForTheCommunity() throws Exception {
		Context context = signedIn();
		// Built straight after signedIn, so no community has been chosen yet.
		ActivityB2C b2c = Robolectric.buildActivity(ActivityB2C.class).setup().get();
		b2c.findViewById(R.id.top_address).performClick();
		// The intent is kept because receiveResult needs it later to route the selection back to
		// this screen.
		Intent opened = shadowOf(b2c).getNextStartedActivity();
		assertEquals(ActivityAddressSelect.class.getName(), opened.getComponent().getClassName());

		final ActivityAddressSelect select = Robolectric.buildActivity(ActivityAddressSelect.class, opened).setup().get();
		waitUntil(() -> select.addressAdapter != null && select.addressAdapter.getCount() == 2);
		// Clicking the first row and then the confirm text finishes the selection with result code
		// 2 and community 101 in the "id" extra.
		select.addressAdapter.getView(0, null, select.addressList).performClick();
		select.findViewById(R.id.activity_address_select_text).performClick();
		assertEquals(2, shadowOf(select).getResultCode());
		Intent chosen = shadowOf(select).getResultIntent();
		assertEquals(101, chosen.getIntExtra("id", 0));

		// receiveResult delivers the selection as onActivityResult would. The address text and the
		// community id stored in UserInfo must then both reflect community 101.
		shadowOf(b2c).receiveResult(opened, 2, chosen);
		assertEquals("地址：徐汇区中山路100号", ((TextView) b2c.findViewById(R.id.top_address)).getText().toString());
		assertEquals(101, new UserInfo(context).getCommunityId());

		// the title's menu opens the new-address screen
		select.findViewById(R.id.bt_top_right).performClick();
		// The popup menu is reached through select.popupWindow, which the click on the right-hand
		// title button opens just before.
		select.popupWindow.getContentView().findViewById(R.id.popmenu_item_add_address).performClick();
		assertEquals(ActivityMyAddressAdd.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
	}
}
