/*
 * Creates orders for the signed-in member through OrderCouponService, then checks how they appear
 * in three places: the Orders tab of MainTabActivity, the history screen it opens and the status
 * pages of ActivityOrder. The page helper relies on pager positions matching order statuses. The
 * first test makes twelve orders and abandons the oldest. The abandoned order then sits alone on
 * page 4, and the live ones span more than one page of ten. The second test checks that a single
 * new order is listed the first time the tab is shown.
 */
package cn.norvovik.app.fragment;

import static cn.norvovik.app.activity.ShopTestSupport.UID;
import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.activity.membercenter.ActivityOrder;
import cn.norvovik.app.activity.membercenter.Activity_HistoryOrder;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.service.OrderCouponService;
import cn.ixronix.library.view.LinearListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Orders tab (unpaid and paid orders of a kind) and the order list's pages by status, with paging. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

	/** The page of the order list that shows the given status (pages are in status order). */
	private static FragmentOrder2 page(FragmentPagerAdapter pages, int status) {
		// The position is the status, so status 4 is page 4. The cast assumes every page is a
		// FragmentOrder2.
		return (FragmentOrder2) pages.getItem(status);
	}

	@Test
	public void ordersTabAndThePagesByStatus() throws Exception {
		Context context = signedIn();
		OrderCouponService orders = new OrderCouponService(context);
		List<String> made = new ArrayList<>();
		// Twelve orders are made, more than the ten that one load shows, so paging can be
		// exercised.
		for (int i = 0; i < 12; i++)
			made.add(orders.postOrderB2C(UID, "B009#1#25.8", 101, 1, 0).getValue().getOrderNo());
		// Abandoning the oldest order leaves eleven live orders and one for the abandoned page.
		orders.abandonOrder(UID, made.get(0));

		final MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// Tab 2 holds FragmentOrder. Its views arrive later, hence the wait for the paid button
		// before clicking it.
		MainTabActivity.setCurrentTab(2);
		waitUntil(() -> main.findViewById(R.id.paid) != null);
		main.findViewById(R.id.paid).performClick();
		final FragmentOrder tab = (FragmentOrder) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
		// The list shows the first load of 10 of the 11 live orders, newest first, so item 0 is
		// the last order made.
		waitUntil(() -> tab.paidAdapter != null && tab.paidAdapter.getCount() == 10);
		assertEquals(made.get(11), ((OrderDList) tab.paidAdapter.getItem(0)).getOrderNo());
		main.findViewById(R.id.tv_top_right_set).performClick(); // 历史订单
		Intent history = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_HistoryOrder.class.getName(), history.getComponent().getClassName());
		// Robolectric only records the started intent, so the test builds the history activity
		// from it itself.
		final Activity_HistoryOrder past = Robolectric.buildActivity(Activity_HistoryOrder.class, history).setup().get();
		final LinearListView pastList = past.findViewById(R.id.orderListView);
		// The history shows one row, matching the single abandoned order.
		waitUntil(() -> pastList.getChildCount() == 1);

		ActivityOrder list = Robolectric.buildActivity(ActivityOrder.class).setup().get();
		final FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.viewPager)).getAdapter();
		// Page 4 holds only the abandoned order, the first one made.
		waitUntil(() -> page(pages, 4).adapter.getCount() == 1);
		assertEquals(made.get(0), ((OrderDList) page(pages, 4).adapter.getItem(0)).getOrderNo());
		final FragmentOrder2 unpaid = page(pages, 1);
		// Page 1 first loads 10 of the 11 live orders; onLoadMore fetches the eleventh.
		waitUntil(() -> unpaid.adapter.getCount() == 10);
		unpaid.onLoadMore();
		waitUntil(() -> unpaid.adapter.getCount() == 11);
		// Page 0 shows ten after its first load, with no further page asked for.
		assertEquals(10, page(pages, 0).adapter.getCount());
		// Page 2 holds none of these orders.
		assertEquals(0, page(pages, 2).adapter.getCount());
	}

	@Test
	public void ordersTabListsTheMembersOrderOnFirstView() throws Exception {
		Context context = signedIn();
		String made = new OrderCouponService(context).postOrderB2C(UID, "B009#1#25.8", 101, 1, 0).getValue().getOrderNo();
		final MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		MainTabActivity.setCurrentTab(2);
		// The fragment is looked up anew on each poll, and the test waits until its paid list
		// holds the one order.
		waitUntil(() -> ((FragmentOrder) main.getSupportFragmentManager().findFragmentById(R.id.main_content)).paidAdapter.getCount() == 1);
		FragmentOrder tab = (FragmentOrder) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
		assertEquals(made, ((OrderDList) tab.paidAdapter.getItem(0)).getOrderNo());
	}
}
