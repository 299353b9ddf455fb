/*
 * Exercises the store goods detail screen and the category chooser, using the shared signed-in
 * setup. The goods tests open goods G001, wait until the action button shows its buy label, and
 * then buy through the seller popup, change the quantity, or share to WeChat. The chooser test
 * checks the result intent both for a category tap and for a typed keyword. Waiting uses waitUntil
 * from the shared support class, and the purchase test's pause and resume make the detail screen
 * show the goods' new state.
 */
package cn.norvovik.app.activity.o2o;

import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.order.Activity_OrderDetail;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Store goods: bought through its states (buy, queue, awaiting payment); the category chooser returns the choice. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {

	/** The detail screen sets a VM policy that logs a leaked SQLite object; later tests run without it. */
	@After
	public void laxVmPolicy() {
		// As an @After method this runs after every test here, whether the test passed or failed.
		StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
	}

	@Test
	public void goodsBoughtThroughTheQueueThenAwaitsPayment() throws Exception {
		signedIn();
		// The controller is kept so the same screen can be paused and resumed at the end.
		ActivityController<ActivityGoodsDetail> controller = Robolectric.buildActivity(ActivityGoodsDetail.class,
				new Intent().putExtra("goodsno", "G001")).setup();
		final ActivityGoodsDetail detail = controller.get();
		// The buy label appears once the goods detail has loaded and set the button.
		waitUntil(() -> "立即抢购".equals(detail.actionButton.getText().toString()));
		// the goods' title and price show whole in the window, not clipped by a squeezed scroll area
		for (View shown : new View[] { detail.titleText, detail.salePriceText }) {
			Rect seen = new Rect();
			// getGlobalVisibleRect is true only if part of the view is visible; equal heights mean
			// none of it is clipped, and a positive height rules out a view of zero height.
			assertTrue(shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight() && seen.height() > 0);
		}
		detail.actionButton.performClick();
		GridView sellers = detail.sellerGrid;
		// Tapping seller row 0 is expected to leave selectedSeller as "1".
		sellers.performItemClick(sellers.getAdapter().getView(0, null, sellers), 0, 0);
		assertEquals("1", detail.selectedSeller);
		detail.popupConfirmButton.performClick();
		// the first post queues, the thread posts again two seconds later and buys
		waitUntil(() -> detail.progressDialog != null && "3".equals(
				detail.progressDialog.findViewById(R.id.comfirm_btn).getTag()));
		// The order number is the part of picParts[1] before the first # sign.
		String orderNo = detail.picParts[1].split("#")[0];
		detail.progressDialog.findViewById(R.id.comfirm_btn).performClick();
		// The confirm tap opens the order detail for that order number, marked as coming from O2O.
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals(Activity_OrderDetail.class.getName(), next.getComponent().getClassName());
		assertEquals(orderNo, next.getStringExtra("orderno"));
		assertEquals("O2O", next.getStringExtra("where"));

		// After pause and resume the screen shows the goods with status 3, the new order number
		// and the pay label.
		controller.pause().resume();
		waitUntil(() -> "去支付".equals(detail.actionButton.getText().toString()));
		assertEquals("3", detail.goodsDetail.getStatus());
		assertEquals(orderNo, detail.goodsDetail.getOrderNo());
	}

	@Test
	public void quantityShownIsTheQuantityOrdered() throws Exception {
		signedIn();
		final ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class,
				new Intent().putExtra("goodsno", "G001")).setup().get();
		waitUntil(() -> "立即抢购".equals(detail.actionButton.getText().toString()));
		detail.actionButton.performClick();
		detail.plusIcon.performClick();
		assertEquals("2", detail.quantityText.getText().toString());
		assertEquals(2, detail.quantity);
		detail.minusIcon.performClick();
		assertEquals("1", detail.quantityText.getText().toString());
		assertEquals(1, detail.quantity);
	}

	@Test
	public void aWeChatShareTapWaitsForNoSlowPicture() throws Exception {
		signedIn();
		final ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class,
				new Intent().putExtra("goodsno", "G001")).setup().get();
		waitUntil(() -> "立即抢购".equals(detail.actionButton.getText().toString()));
		// the picture comes from a host on a slow network: it answers after two seconds that it has none
		final ServerSocket slowHost = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try (Socket picture = slowHost.accept()) {
				BufferedReader request = new BufferedReader(new InputStreamReader(picture.getInputStream(), "US-ASCII"));
				// Reads request lines until the blank line that ends the headers, then waits two
				// seconds before answering 404 with an empty body.
				while (!request.readLine().isEmpty()) {
				}
				Thread.sleep(2000);
				picture.getOutputStream().write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes("US-ASCII"));
			} catch (Exception e) {
			}
		}).start();
		// The first picture's path now points at the slow host, so any fetch of it during the
		// share has to wait for that host.
		detail.goodsDetail.getPic_list().get(0).setPicPath(
				"http://" + slowHost.getInetAddress().getHostAddress() + ":" + slowHost.getLocalPort() + "/G001.png");
		// The number of WeChat requests already sent, so the share can be shown to add exactly
		// one.
		final int sent = WXAPIFactory.sent.size();
		detail.findViewById(R.id.tv_top_right_set).performClick();
		long tapped = System.currentTimeMillis();
		detail.sharePopup.getContentView().findViewById(R.id.share_qqzone_btn).performClick();
		// The tap must return in under a second, well before the host's two-second answer, so the
		// tap does not wait for the picture.
		assertTrue(System.currentTimeMillis() - tapped < 1000);
		// the share still goes out, without the picture
		waitUntil(() -> WXAPIFactory.sent.size() == sent + 1);
		// Closing the listening socket after the share leaves no open port behind for later tests.
		slowHost.close();
	}

	@Test
	public void categoryChooserReturnsTheChoiceOrTheKeyword() throws Exception {
		signedIn();
		// With type 1 the chooser shows the category groups; the second screen, opened with type
		// 2, offers the keyword form instead.
		final ActivityTypeChoose choose = Robolectric.buildActivity(ActivityTypeChoose.class,
				new Intent().putExtra("name", "").putExtra("id", 0).putExtra("type", 1)).setup().get();
		waitUntil(() -> choose.categoryAdapter != null && choose.categoryAdapter.getCount() == 2);
		View hot = choose.categoryAdapter.getView(0, null, choose.categoryListView);
		GridView grid = hot.findViewById(R.id.grid);
		// Grid item 1 of the first group comes back as id 2 with type 1 and its name, and the
		// result code is OK.
		grid.getAdapter().getView(1, null, grid).performClick(); // 休闲零食
		assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
		Intent result = shadowOf(choose).getResultIntent();
		assertEquals(1, result.getIntExtra("type", 0));
		assertEquals(2, result.getIntExtra("id", 0));
		assertEquals("休闲零食", result.getStringExtra("name"));

		ActivityTypeChoose keyword = Robolectric.buildActivity(ActivityTypeChoose.class,
				new Intent().putExtra("name", "").putExtra("id", 0).putExtra("type", 2)).setup().get();
		keyword.findViewById(R.id.bt_confirm).performClick();
		// Confirming with an empty keyword sets no result; only after text is entered does
		// etString come back.
		assertNull(shadowOf(keyword).getResultIntent());
		((EditText) keyword.findViewById(R.id.et_keyword)).setText("咖啡");
		keyword.findViewById(R.id.bt_confirm).performClick();
		assertEquals("咖啡", shadowOf(keyword).getResultIntent().getStringExtra("etString"));
	}
}
