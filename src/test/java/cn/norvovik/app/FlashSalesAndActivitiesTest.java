/*
 * Robolectric tests that drive the flash-sale list, the goods detail and its purchase flow, the
 * store list and map, activity joining and sharing through real clicks. They wait with waitUntil
 * for background loads, then check both the screen fields and the state of the in-process
 * ShopServer. Helpers open a screen or log in a fresh member. login() and ACCOUNT refer to the
 * seed member, whose earlier purchase of G1001 and whose points several tests rely on.
 */
package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.norvovik.adapter.SellerAdapter;
import cn.norvovik.api.MemberApi;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.api2.WebServiceClient;
import cn.norvovik.entity.DListBean;
import cn.norvovik.entity.ListSellerBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.entity.UserInfo;
import cn.norvovik.view.AdGallery;
import com.tencent.tauth.Tencent;
import shopserver.MemberRoutes;
import shopserver.MiscRoutes;
import shopserver.ShopServer;

/** The OLD flash sales, goods detail, stores and map, activities and sharing. */
@RunWith(RobolectricTestRunner.class)
public class FlashSalesAndActivitiesTest extends OldScreens {

	/** Logs in a new member (no points, nothing bought) and returns the account. */
	String loginNewMember() throws Exception {
		// Asks for a code first so that the server holds one for this number, then logs in with
		// exactly that code, read back from MemberRoutes.
		MemberApi api = new MemberApi(app);
		api.getVerifyCode("13900000009");
		ResultStringBean result = api.loginMobile("", "13900000009",
				ShopServer.get().area(MemberRoutes.class).codeFor("13900000009"), "");
		UserInfo user = new UserInfo(app);
		// Storing the returned value as the logged-in user makes later screens and API calls act
		// as this member; the same mobile number is used on every call.
		user.setUser(true, result.getValue().toString());
		return user.getUser().getAccount();
	}

	@Test
	public void flashSaleListIsPagedThenFiltered() throws Exception {
		QiangGouList list = Robolectric.buildActivity(QiangGouList.class).setup().get();
		// The first page holds four goods. Loading more must grow the list and move the static
		// pageIndex to 2.
		waitUntil(() -> list.goodsList.size() == 4);
		list.onLoadMore();
		waitUntil(() -> list.goodsList.size() > 4);
		assertEquals(2, QiangGouList.pageIndex);

		// after paging, a filter starts again at page 1
		list.titleView.performClick();
		// Opening the category grid loads three categories; item 1 is the one that sets the title
		// to 休闲娱乐, as checked below.
		waitUntil(() -> list.categoryAdapter.getCount() == 3);
		// 休闲娱乐: the cinema goods only
		list.categoryGrid.performItemClick(null, 1, 1);
		// Waits for the filtered reload; after it, every goods left must belong to the single
		// brand.
		waitUntil(() -> !list.goodsList.isEmpty());
		assertEquals("休闲娱乐", list.titleView.getText().toString());
		for (DListBean goods : list.goodsList)
			assertEquals("星光影城", goods.getSellerBrand_Name());
	}

	/**
	 * Opens the goods detail. Its picture gallery's auto-scroll timer is stopped: a scroll started
	 * while the test's clock stands still would never end.
	 */
	Goods_Detail openGoods(String goodsNo) {
		Goods_Detail detail = Robolectric.buildActivity(Goods_Detail.class,
				new Intent(app, Goods_Detail.class).putExtra("goodsno", goodsNo).putExtra("source", 1)).setup().get();
		((AdGallery) detail.findViewById(R.id.gooddetail_gallery)).cancelTimer();
		return detail;
	}

	@Test
	public void buyingPutsTheGoodsInTheCart() throws Exception {
		login();
		Goods_Detail detail = openGoods("G1001");
		// Waits for status "2" and a labelled button, so that the click below acts on a fully
		// loaded detail.
		waitUntil(() -> detail.goodsDetail != null && "2".equals(detail.goodsDetail.getStatus())
				&& detail.goButton.getText().length() > 0);
		// bought before: asked whether to buy again
		detail.goButton.performClick();
		// The left button of the buy-again dialog continues to the payment popup.
		detail.secondDialog.findViewById(R.id.bt_dialog_left).performClick();
		assertTrue(detail.payPopup.isShowing());
		GridView sellers = detail.gridView;
		// Three sellers offer G1001. Picking the first one records the goods number in
		// detail.text.
		waitUntil(() -> sellers.getAdapter().getCount() == 3);
		sellers.performItemClick(null, 0, 0);
		assertEquals("G1001", detail.text);
		detail.payPopup.getContentView().findViewById(R.id.gotopaypop_ok).performClick();
		waitUntil(() -> detail.exitDialog != null && detail.exitDialog.isShowing()
				&& ((TextView) detail.exitDialog.findViewById(R.id.tv_dialog_message)).getText().toString().contains("成功购买"));
		// The cart count is read back from the server, so it proves that the order reached the
		// server and not only the screen.
		assertEquals("1", new ShoppingCartApi(app).getCartCount(ACCOUNT).getValue().toString());
	}

	@Test
	public void goodsWithoutPicturesIsSharedToQzoneWithoutOne() throws Exception {
		login();
		Goods_Detail detail = openGoods("G1001");
		waitUntil(() -> detail.goodsDetail != null);
		// as a goods that the server sends without pictures
		detail.goodsDetail.getPic_list().clear();
		detail.buyButton.performClick();
		detail.tencentShareButton.performClick();
		// The last bundle in Tencent.shared is taken as this share. It must carry the WAP link and
		// no imageUrl.
		Bundle shared = Tencent.shared.get(Tencent.shared.size() - 1);
		assertEquals(detail.goodsDetail.getObjShare().getWapURL(), shared.getString("targetUrl"));
		assertNull(shared.getString("imageUrl"));
	}

	@Test
	public void twoTapsOnPlusBuyThree() throws Exception {
		// A new member is used so that the cart starts empty and the final count equals the
		// quantity bought.
		String account = loginNewMember();
		Goods_Detail detail = openGoods("G1003");
		waitUntil(() -> detail.goodsDetail != null && "2".equals(detail.goodsDetail.getStatus()));
		detail.goButton.performClick();
		// G1003 has a single seller.
		waitUntil(() -> detail.gridView.getAdapter().getCount() == 1);
		detail.gridView.performItemClick(null, 0, 0);
		detail.quantityPlusView.performClick();
		// Each tap is awaited before the next one, so the two increments register separately: 1 +
		// 1 + 1 gives 3.
		waitUntil(() -> "2".equals(detail.quantityTextView.getText().toString()));
		detail.quantityPlusView.performClick();
		waitUntil(() -> "3".equals(detail.quantityTextView.getText().toString()));
		detail.payPopup.getContentView().findViewById(R.id.gotopaypop_ok).performClick();
		waitUntil(() -> detail.exitDialog != null && detail.exitDialog.isShowing()
				&& ((TextView) detail.exitDialog.findViewById(R.id.tv_dialog_message)).getText().toString().contains("成功购买"));
		assertEquals("3", new ShoppingCartApi(app).getCartCount(account).getValue().toString());
	}

	@Test
	public void buyingTheLastOneHeldByAnotherQueuesUntilLeft() throws Exception {
		String account = loginNewMember();
		Goods_Detail detail = openGoods("G1006");
		waitUntil(() -> detail.goodsDetail != null && "2".equals(detail.goodsDetail.getStatus()));
		detail.goButton.performClick();
		waitUntil(() -> detail.gridView.getAdapter().getCount() == 1);
		detail.gridView.performItemClick(null, 0, 0);
		// meanwhile the seed member takes the last one into his cart
		assertTrue(ShopDataLoader.postOrder(app, ACCOUNT, "G1006", 1).startsWith("1"));

		detail.payPopup.getContentView().findViewById(R.id.gotopaypop_ok).performClick();
		waitUntil(() -> detail.exitDialog != null && detail.exitDialog.isShowing()
				&& ((TextView) detail.exitDialog.findViewById(R.id.tv_dialog_message)).getText().toString().contains("排队"));
		// the answers still on their way arrive, then the queue is left
		Thread.sleep(300);
		// The middle button of the queue dialog leaves the queue. Afterwards the title reads 已退出排队
		// and buying is disabled.
		detail.exitDialog.findViewById(R.id.bt_dialog_middle).performClick();
		waitUntil(() -> "已退出排队".equals(detail.title));
		assertFalse(detail.buyEnabled);
		// A second exit call through the web service must not come back with code 200, which shows
		// that the first exit reached the server.
		assertNotEquals("200", WebServiceClient.fetchCommonBean("deal/OrderExit?uid=" + account + "&goodsno=G1006", app).getCode());
	}

	@Test
	public void storesAreShownOnTheMap() throws Exception {
		Sell_List stores = Robolectric.buildActivity(Sell_List.class,
				new Intent(app, Sell_List.class).putExtra("goodsno", "G1001").putExtra("source", 1)).setup().get();
		ListView list = stores.listView;
		// Three stores are listed for G1001, and the pull-down list is visible once they have
		// loaded.
		waitUntil(() -> stores.sellerAdapter.getCount() == 3);
		assertEquals(View.VISIBLE, stores.pullDownView.getVisibility());

		stores.findViewById(R.id.tv_top_right_set).performClick();
		// The top-right button starts the Overlay map screen.
		Intent map = shadowOf(stores).getNextStartedActivity();
		assertEquals(Overlay.class.getName(), map.getComponent().getClassName());
		Overlay overlay = Robolectric.buildActivity(Overlay.class, map).setup().get();
		ViewGroup mapView = overlay.findViewById(R.id.bmapView);
		// The map view has three children once the markers are placed. Tapping child 2 adds an
		// info button as a fourth child, and tapping that button removes it again.
		waitUntil(() -> mapView.getChildCount() == 3);
		mapView.getChildAt(2).performClick();
		assertEquals(4, mapView.getChildCount());
		Button info = (Button) mapView.getChildAt(3);
		assertEquals(overlay.sellerMarkers.get(2).getSellerName(), info.getText().toString());
		info.performClick();
		assertEquals(3, mapView.getChildCount());
		assertTrue(list.getCount() > 3);
	}

	@Test
	public void aStoreChosenFromItsListIsNamedOnTheMap() throws Exception {
		// Copied into an ArrayList because putParcelableArrayListExtra requires one.
		ArrayList<ListSellerBean> sellers = new ArrayList<ListSellerBean>(ShopDataLoader.getShopList("G1001", app));
		ActivitySellerChoose choose = Robolectric.buildActivity(ActivitySellerChoose.class,
				new Intent(app, ActivitySellerChoose.class).putParcelableArrayListExtra("list", sellers)).setup().get();
		((ListView) choose.findViewById(R.id.lv_seller_choose)).performItemClick(null, 1, 1);
		// Choosing row 1 opens the map. Tapping the marker at child 0 shows a button named after
		// sellers.get(1).
		Overlay overlay = Robolectric.buildActivity(Overlay.class, shadowOf(choose).getNextStartedActivity()).setup().get();
		ViewGroup mapView = overlay.findViewById(R.id.bmapView);
		mapView.getChildAt(0).performClick();
		assertEquals(sellers.get(1).getSellerName(), ((Button) mapView.getChildAt(1)).getText().toString());
	}

	/** The message of the dialog shown last, "" while that is the loading one or closed. */
	static String latestMessage() {
		// Because a hidden dialog or one without tv_dialog_message yields "", callers can poll
		// with contains() and need no null checks.
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.tv_dialog_message);
		return message == null || !dialog.isShowing() ? "" : message.getText().toString();
	}

	ActiveDetail openActivity(int aid) throws Exception {
		ActiveDetail detail = Robolectric.buildActivity(ActiveDetail.class,
				new Intent(app, ActiveDetail.class).putExtra("aid", aid)).setup().get();
		// Waits until the join button has a listener, because both the detail and the listener are
		// set after the background load.
		waitUntil(() -> detail.activeDetail != null && detail.joinButton.hasOnClickListeners());
		return detail;
	}

	@Test
	public void aFreeActivityIsJoined() throws Exception {
		login();
		ActiveDetail detail = openActivity(1);
		// Activity 1 starts at status 2, and joining moves it to 3, which also reveals the join
		// time. A second tap then only shows a dialog.
		assertEquals(2, detail.activeDetail.getStatus());
		detail.joinButton.performClick();
		waitUntil(() -> detail.activeDetail.getStatus() == 3);
		assertEquals(View.VISIBLE, detail.joinTimeView.getVisibility());
		detail.joinButton.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aCodeActivityRefusesAWrongCodeThenTakesTheRightOne() throws Exception {
		login();
		ActiveDetail detail = openActivity(2);
		detail.joinButton.performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.et_dialog_input)).setText("WRONG1");
		// A wrong code keeps the status at 2 and opens a new input dialog, so the retry uses that
		// newest dialog and not the first one.
		input.findViewById(R.id.bt_dialog_right).performClick();
		waitUntil(() -> latestMessage().contains("不正确"));
		Dialog retry = ShadowDialog.getLatestDialog();
		assertEquals(2, detail.activeDetail.getStatus());

		((EditText) retry.findViewById(R.id.et_dialog_input)).setText("HD2026");
		retry.findViewById(R.id.bt_dialog_right).performClick();
		waitUntil(() -> detail.activeDetail.getStatus() == 3);
	}

	@Test
	public void aPointsActivityIsJoinedWithPointsAndRefusedWithTooFew() throws Exception {
		login();
		ActiveDetail detail = openActivity(3);
		detail.joinButton.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The confirmation names a cost of 50 points, and the seed member drops from 120 to 70
		// after joining.
		assertTrue(latestMessage().contains("50"));
		confirm.findViewById(R.id.bt_dialog_right).performClick();
		waitUntil(() -> detail.activeDetail.getStatus() == 3);
		assertEquals(70, ShopServer.get().area(MemberRoutes.class).find(ACCOUNT).Points);

		// A fresh member has no points, so the same join is refused with 省点不足. The dialog's right
		// button then opens the recharge screen, and the status stays at 2.
		loginNewMember();
		ActiveDetail poor = openActivity(3);
		poor.joinButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_right).performClick();
		waitUntil(() -> latestMessage().contains("省点不足"));
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_right).performClick();
		assertEquals(MyPointsRecharge.class.getName(), shadowOf(poor).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, poor.activeDetail.getStatus());
	}

	@Test
	public void aShareIsReported() throws Exception {
		login();
		ActiveDetail detail = openActivity(1);
		detail.findViewById(R.id.tv_top_right_set).performClick();
		assertTrue(detail.popupWindow.isShowing());
		detail.popupWindow.getContentView().findViewById(R.id.share_weixin).performClick();
		// the server counts the shares per activity and way (4: WeChat)
		java.lang.reflect.Field shares = MiscRoutes.class.getDeclaredField("shares");
		// shares is private in MiscRoutes, so it is read by reflection. Its keys take the form
		// "activity/way", for example "1/4" for activity 1.
		shares.setAccessible(true);
		Map<?, ?> counted = (Map<?, ?>) shares.get(ShopServer.get().area(MiscRoutes.class));
		// The map is queried again on every poll, so the wait ends as soon as the share thread's
		// report has been counted.
		waitUntil(() -> Integer.valueOf(1).equals(counted.get("1/4")));
	}

	@Test
	public void aGreyedSellerInAReusedCellIsNotPicked() {
		List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();
		// enable counts down from 1 to 0, which gives an enabled seller at index 0 and a greyed
		// one at index 1.
		for (int enable = 1; enable >= 0; enable--) {
			ListSellerBean seller = new ListSellerBean();
			seller.setRNumber(1);
			seller.setIsEnable(enable);
			sellers.add(seller);
		}
		List<ListSellerBean> picked = new ArrayList<ListSellerBean>();
		// picked::add is the adapter's pick callback, so any pick lands in picked.
		SellerAdapter adapter = new SellerAdapter(sellers, app, picked::add);
		// the enabled seller's cell is reused for the greyed one, as when the grid scrolls
		View cell = adapter.getView(0, null, null);
		// Passing the enabled seller's cell as convertView makes the adapter rebind it for the
		// greyed seller. A click listener left over from the first bind would pick that seller.
		adapter.getView(1, cell, null).findViewById(R.id.tv_seller).performClick();
		assertTrue(picked.isEmpty());
	}
}
