/*
 * Robolectric tests for the MyOrder voucher screen, run against the ShopServer that OldScreens
 * resets, with the seed member logged in first. Each test builds the activity and polls with
 * waitUntil until the background fetch fills orderList, and only then reads labels, rows, toasts
 * or dialogs. Marking and unmarking both go through a row's long press and item 0 of the chooser
 * it shows. The tab labels carry each count in parentheses.
 */
package cn.norvovik.app;

import static cn.norvovik.app.ActivityBuyCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.entity.MyorderBean;
import cn.norvovik.entity.UserInfo;
import shopserver.CartOrderRoutes;
import shopserver.ShopServer;

/** My vouchers (MyOrder): unmarked and marked tabs, a long press marks one as used, history lists the spent ones. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest extends OldScreens {

	@Before
	public void setUp() throws Exception {
		login();
	}

	private static String label(MyOrder order, int id) {
		return ((Button) order.findViewById(id)).getText().toString();
	}

	@Test
	public void tabsAndStamping() throws Exception {
		MyOrder order = Robolectric.buildActivity(MyOrder.class).setup().get();
		// The null check covers polls made before orderList is first assigned.
		waitUntil(() -> order.orderList != null && order.orderList.size() == 1);
		assertEquals("未标记使用(1)", label(order, R.id.no_mark));
		assertEquals("已标记使用(1)", label(order, R.id.marked));
		ListView list = order.listView;
		// Rows are laid out on a later looper pass, and headers come first, so the first voucher
		// row is at index getHeaderViewsCount().
		waitUntil(() -> list.getChildCount() > list.getHeaderViewsCount());
		View row = list.getChildAt(list.getHeaderViewsCount());
		assertEquals("鲜榨果汁买一送一", text(row, R.id.myorderlist_tv1));

		// long press: "标记已使用" marks it on the server and moves it out of this tab
		list.getOnItemLongClickListener().onItemLongClick(list, row, list.getHeaderViewsCount(), 0);
		AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(choose).clickOnItem(0);
		// Marked goes from 1 to 2; waiting on that label means the server call and the relabel
		// have both finished before the checks below.
		waitUntil(() -> "已标记使用(2)".equals(label(order, R.id.marked)));
		assertEquals("未标记使用(0)", label(order, R.id.no_mark));
		assertEquals(0, order.orderList.size());
		assertEquals(View.VISIBLE, order.findViewById(R.id.myorder_nodata).getVisibility());

		// the marked tab now holds both; unmarking one sends it back
		order.findViewById(R.id.marked).performClick();
		// Clicking the marked tab reloads orderList with the seeded marked voucher plus the one
		// just marked.
		waitUntil(() -> order.orderList.size() == 2);
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(list.getHeaderViewsCount()), list.getHeaderViewsCount(), 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitUntil(() -> "已标记使用(1)".equals(label(order, R.id.marked)));
		// Checks the server's own count through ShopDataLoader rather than the screen: the
		// unmarked voucher is back, so one is unstamped.
		assertEquals(1, ShopDataLoader.getMyOrders(ACCOUNT, 1, "0", 1, app).getUnstampNum());

		// history
		order.findViewById(R.id.tv_top_right_set).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so a second call would
		// not return it again.
		Intent history = shadowOf(order).getNextStartedActivity();
		assertEquals(MyOder_History.class.getName(), history.getComponent().getClassName());
		MyOder_History past = Robolectric.buildActivity(MyOder_History.class, history).setup().get();
		waitUntil(() -> past.orderList != null && past.orderList.size() == 1);
		assertEquals("招牌牛肉面", past.orderList.get(0).getGoodsName());
	}

	@Test
	public void countsStayRightAfterARefresh() throws Exception {
		// Issues a second unmarked voucher for goods G1007 before the screen opens, so the
		// unmarked tab starts with two.
		ShopServer.get().area(CartOrderRoutes.class).issue(ACCOUNT, "G1007", 1);
		MyOrder order = Robolectric.buildActivity(MyOrder.class).setup().get();
		waitUntil(() -> order.orderList != null && order.orderList.size() == 2);
		ListView list = order.listView;
		list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitUntil(() -> "已标记使用(2)".equals(label(order, R.id.marked)));
		// pull to refresh, then mark the other one
		MyorderBean before = order.orderBean;
		order.onRefresh();
		waitUntil(() -> order.orderBean != before && order.orderList.size() == 1);
		list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Marked counts 1 seeded plus two marks, so the label reaches 3.
		waitUntil(() -> "已标记使用(3)".equals(label(order, R.id.marked)));
		assertEquals("未标记使用(0)", label(order, R.id.no_mark));
	}

	@Test
	public void aRefusedFetchEndsTheLoadingWithAMessage() throws Exception {
		// signed out: the server refuses the order list
		new UserInfo(app).clearUser();
		Robolectric.buildActivity(MyOrder.class).setup();
		waitUntil(() -> "获取数据失败！".equals(ShadowToast.getTextOfLatestToast()));
		// The loading dialog must have been dismissed after the failure; getLatestDialog returns
		// null and this fails if no dialog was ever shown.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void offlineShowsTheLocalCopy() throws Exception {
		MyOrder online = Robolectric.buildActivity(MyOrder.class).setup().get();
		waitUntil(() -> online.orderList != null && online.orderList.size() == 1);
		online.finish();
		ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectivityManager report no connection to the next screen.
		shadowOf(network).setActiveNetworkInfo(null);

		MyOrder offline = Robolectric.buildActivity(MyOrder.class).setup().get();
		waitUntil(() -> offline.orderList != null && offline.orderList.size() == 1);
		assertEquals("鲜榨果汁买一送一", offline.orderList.get(0).getGoodsName());
		assertEquals(View.VISIBLE, offline.findViewById(R.id.myorderoutnet).getVisibility());
		assertEquals("未标记使用(1)", label(offline, R.id.no_mark));
	}
}
