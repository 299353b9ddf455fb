/*
 * Robolectric tests for the activity screens under UIApplication, which set up their own state
 * instead of extending OldScreens. setUp resets ShopServer, points the three static ApiUrls bases
 * at the test host, logs in through ActivityHelper and stores the member in UserInfo and in the
 * static UIApplication.userId. Screens load in the background, so tests poll with waitFor and read
 * dialog text through message. A join moves the action button to its claim label, after which
 * goods are picked and redeemed through Activity_Order_ok; sharing, a failed share record and the
 * store map are covered as well.
 */
package cn.norvovik.app.activity.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.membercenter.ActivityMyPointsRecharge;
import cn.norvovik.app.activity.order.Activity_Order_ok;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.config.ApiUrls;
import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.norvovik.app.util.UserInfo;
import com.tencent.tauth.Tencent;
import shopserver.NewActiveRoutes;
import shopserver.ShopServer;

/** Activities: joining by code and by points, choosing goods and redeeming them, stores on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UIApplication.class)
public class ActiveJobsTest {

	@Before
	public void setUp() throws Exception {
		ShopServer.get().reset();
		// These fields are static, so each test sets them again; this also undoes the unreachable
		// port a share test sets if it fails before restoring it.
		ApiUrls.baseUrl = "http://appapi.example/app/";
		ApiUrls.memberUrl = "http://appapi.example/member/";
		ApiUrls.dealUrl = "http://appapi.example/deal/";
		ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
		String uid = helper.login("13800000001", "123456").getValue();
		// UserInfo stores the member info fetched for the logged-in id, not the login result
		// itself.
		new UserInfo(RuntimeEnvironment.getApplication()).setUser(helper.getMemberInfo(uid).getValue());
		// as the screen before (resumed after the login) leaves it
		UIApplication.userId = uid;
	}

	/**
	 * Unlike OldScreens.waitUntil this idles the main looper without advancing its clock, so
	 * delayed posts do not run; it tries at most 200 rounds of 50 ms.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	private static ActivityActiveDetail open(int aid) throws Exception {
		final ActivityActiveDetail detail = Robolectric.buildActivity(ActivityActiveDetail.class,
				new Intent().putExtra("aid", aid)).setup().get();
		// The loaded detail alone is not enough: the loading dialog must also be closed before the
		// action button is read.
		waitFor(() -> detail.activeDetail != null && !detail.loadingDialog.isShowing());
		return detail;
	}

	/** The message of the newest dialog, or "" while it is the loading dialog. */
	private static String message() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Both no showing dialog and a dialog without the message view, such as the loading one,
		// give an empty string.
		TextView msg = d == null || !d.isShowing() ? null : (TextView) d.findViewById(R.id.dialog_message);
		return msg == null ? "" : msg.getText().toString();
	}

	private static Button action(Activity a) {
		return (Button) a.findViewById(R.id.exchange_code);
	}

	/**
	 * idle runs the click's posted work, so the dialog it opens is the latest one.
	 */
	private static Dialog clickAndGetDialog(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private static String points() {
		// Reads the balance of member 20000 straight from the server through ActivityHelper.
		return new ActivityHelper(RuntimeEnvironment.getApplication()).getMemberInfo("20000").getValue().getPoints();
	}

	@Test
	public void activityCodeWrongThenRight() throws Exception {
		final ActivityActiveDetail detail = open(2);
		assertEquals("输入活动码", action(detail).getText().toString());
		detail.findViewById(R.id.tv_top_right_set).performClick();
		// The rule screen gets a string array extra whose second entry is the rule page address
		// for activity 2.
		assertEquals("http://www.app.example/active/rule/2",
				shadowOf(detail).getNextStartedActivity().getStringArrayExtra("url")[1]);

		Dialog codeDialog = clickAndGetDialog(action(detail));
		((EditText) codeDialog.findViewById(R.id.middle_edit_text)).setText("WRONG");
		// A wrong code shows its message in a new dialog that again holds an entry field, reused
		// below.
		codeDialog.findViewById(R.id.comfirm_btn).performClick();
		waitFor(() -> "您输入的活动码不正确，请重新输入".equals(message()));
		Dialog retry = ShadowDialog.getLatestDialog();

		((EditText) retry.findViewById(R.id.middle_edit_text)).setText("linli2026");
		retry.findViewById(R.id.comfirm_btn).performClick();
		// The right code turns the button into the claim label and sets the chance shown to 1.
		waitFor(() -> "确认领取".equals(action(detail).getText().toString()));
		assertEquals("1", ((TextView) detail.findViewById(R.id.active_chance)).getText().toString());
	}

	@Test
	public void loggedOutAsksToLogIn() throws Exception {
		new UserInfo(RuntimeEnvironment.getApplication()).clearUser();
		UIApplication.userId = "";
		ActivityActiveDetail detail = open(1);
		// Without a user the button asks to log in, and confirming its dialog opens ActivityLogin.
		assertEquals("登录后参加", action(detail).getText().toString());
		clickAndGetDialog(action(detail)).findViewById(R.id.comfirm_btn).performClick();
		assertEquals(ActivityLogin.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void joinWithPointsAndWithTooFew() throws Exception {
		final ActivityActiveDetail detail = open(1);
		assertEquals("20省点参加", action(detail).getText().toString());
		Dialog confirm = clickAndGetDialog(action(detail));
		assertEquals("本次活动需要20个省点，您确定要参加吗？", ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
		confirm.findViewById(R.id.comfirm_btn).performClick();
		waitFor(() -> "确认领取".equals(action(detail).getText().toString()));
		// The balance is read from the server, not the screen, after the join.
		assertEquals("80", points());

		final ActivityActiveDetail dear = open(3);
		clickAndGetDialog(action(dear)).findViewById(R.id.comfirm_btn).performClick();
		// Activity 3 is refused with the 80 points left, and the balance stays the same.
		waitFor(() -> message().startsWith("您的省点不足"));
		assertEquals("80", points());
		ShadowDialog.getLatestDialog().findViewById(R.id.comfirm_btn).performClick();
		assertEquals(ActivityMyPointsRecharge.class.getName(),
				shadowOf(dear).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void goodsChosenAndRedeemed() throws Exception {
		final ActivityActiveDetail detail = open(1);
		clickAndGetDialog(action(detail)).findViewById(R.id.comfirm_btn).performClick();
		waitFor(() -> "确认领取".equals(action(detail).getText().toString()));

		// One of each goods (the chance is 2), then confirm.
		ListView list = (ListView) detail.findViewById(R.id.active_goods);
		// getView with a null convertView builds a new row; the test relies on its increase button
		// updating the screen's picks.
		list.getAdapter().getView(0, null, list).findViewById(R.id.zView_increaseButton).performClick();
		list.getAdapter().getView(1, null, list).findViewById(R.id.zView_increaseButton).performClick();
		// With a chance of 2 and two goods picked, the action button now asks to confirm the
		// redemption.
		Dialog confirm = clickAndGetDialog(action(detail));
		confirm.findViewById(R.id.comfirm_btn).performClick();
		Intent order = shadowOf(detail).getNextStartedActivity();
		assertEquals(Activity_Order_ok.class.getName(), order.getComponent().getClassName());

		final Activity_Order_ok ok = Robolectric.buildActivity(Activity_Order_ok.class, order).setup().get();
		final TextView stores = (TextView) ok.findViewById(R.id.catecory_title);
		// The stores of the first goods picked (the screen keeps its picks in a HashMap).
		waitFor(() -> stores.getText().toString().startsWith("适用门店（"));
		// The order screen shows two items for a total of 5.0.
		assertEquals("2", ((TextView) ok.findViewById(R.id.create_date)).getText().toString());
		assertEquals("￥5.0", ((TextView) ok.findViewById(R.id.end_date)).getText().toString());
		ok.findViewById(R.id.action_pay).performClick();
		waitFor(() -> "活动商品兑换成功".equals(message()));
		// The server recorded one A102 redemption for this member and activity.
		assertEquals(1, ShopServer.get().area(NewActiveRoutes.class).redeemedCount("20000", "1", "A102"));

		// The chance is used up: the activity now shows status 4.
		ShadowDialog.getLatestDialog().findViewById(R.id.comfirm_btn).performClick();
		// Closing the success dialog sets RESULT_OK on the order screen.
		assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());
		assertEquals(4, new ActiveGoodsLoader(ok).getActiveDetail(1).getValue().getStatus());
	}

	/** The goods A101 of activity 1, loaded, with its share popup open. */
	private static ActivityActiveGoodsDetail shareGoods() throws Exception {
		final ActivityActiveGoodsDetail goods = Robolectric.buildActivity(ActivityActiveGoodsDetail.class,
				new Intent().putExtra("aid", 1).putExtra("id", "A101")).setup().get();
		// Waits for shareInfo as well as the dialog, since the assertions read its wap URL.
		waitFor(() -> goods.shareInfo != null && !goods.loadingDialog.isShowing());
		goods.findViewById(R.id.tv_top_right_set).performClick();
		return goods;
	}

	@Test
	public void goodsWithoutPicturesIsSharedToQqWithoutOne() throws Exception {
		ActivityActiveGoodsDetail goods = shareGoods();
		// as a goods that the server sends without pictures
		goods.goodsDetail.getListGoodsPic().clear();
		goods.sharePopup.getContentView().findViewById(R.id.weixinFriend_bth).performClick();
		// Tencent.shared records each share Bundle, so the last one is the share just made.
		Bundle shared = Tencent.shared.get(Tencent.shared.size() - 1);
		assertEquals(goods.shareInfo.getWapURL(), shared.getString("targetUrl"));
		// With no pictures the share Bundle has a null imageUrl.
		assertNull(shared.getString("imageUrl"));
	}

	@Test
	public void aWeiboShareTheServerCannotRecordEndsTheLoading() throws Exception {
		ActivityActiveGoodsDetail goods = shareGoods();
		// the shop's server can't be reached once the goods is shown
		ApiUrls.baseUrl = "http://appapi.example:1/app/";
		goods.sharePopup.getContentView().findViewById(R.id.sina_bth).performClick();
		waitFor(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		// The loading dialog is closed on failure as well as on success.
		assertFalse(goods.loadingDialog.isShowing());
		ApiUrls.baseUrl = "http://appapi.example/app/";
	}

	@Test
	public void storesOnTheMap() throws Exception {
		// The store list hands its stores to the map.
		ArrayList<ListSellerBean> stores = new ArrayList<ListSellerBean>(
				new ActiveGoodsLoader(RuntimeEnvironment.getApplication()).getActiveGoodsDetail(1, "A101").getValue().getListSeller());
		Bundle extras = new Bundle();
		extras.putParcelableArrayList("list", stores);
		ActivitySellerChoose choose = Robolectric.buildActivity(ActivitySellerChoose.class, new Intent().putExtras(extras)).setup().get();
		choose.findViewById(R.id.tv_top_right_set).performClick();
		Intent map = shadowOf(choose).getNextStartedActivity();
		assertEquals(ActivityOverlay.class.getName(), map.getComponent().getClassName());
		ActivityOverlay overlay = Robolectric.buildActivity(ActivityOverlay.class, map).setup().get();
		// Two stores in the list give two children of the map view.
		assertEquals(2, ((ViewGroup) overlay.findViewById(R.id.bmapView)).getChildCount());

		// Without a list the map loads the goods' stores itself; a marker shows its store.
		final ActivityOverlay load = Robolectric.buildActivity(ActivityOverlay.class,
				new Intent().putExtra("goodsno", "B201")).setup().get();
		final ViewGroup mapView = (ViewGroup) load.findViewById(R.id.bmapView);
		// Loaded by goods number B201, which has one store, so one marker child appears.
		waitFor(() -> mapView.getChildCount() == 1);
		mapView.getChildAt(0).performClick();
		// Clicking the marker adds a second child, a TextView with the store's name.
		assertTrue(((TextView) mapView.getChildAt(1)).getText().toString().startsWith("邻里超市（延安店）"));
	}
}
