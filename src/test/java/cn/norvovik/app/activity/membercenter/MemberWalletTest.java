/*
 * Drives the member-wallet screens end to end against the test server: the address book, card
 * binding, voucher and coupon lists with paging, voucher redemption by QR scan, and the coupon
 * news list with its brand filter and flyers. Tests that need a user sign in first, start the
 * screens directly, click their views and poll with waitFor. Each wait runs until an asynchronous
 * load shows up in an adapter or in server data read back through the API helper. When one screen
 * starts another for a result, the test builds the second screen from the started intent and hands
 * its result back with receiveResult.
 */
package cn.norvovik.app.activity.membercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.norvovik.app.MipcaActivityCapture;
import cn.norvovik.app.R;
import cn.norvovik.app.activity.dm.ActivityDM;
import cn.norvovik.app.activity.o2o.ActivityTypeChoose;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.fragment.FragmentCoupon;

import com.dodola.model.DuitangInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Addresses, member cards, vouchers and coupons. */
@RunWith(RobolectricTestRunner.class)
public class MemberWalletTest extends MemberTestSupport {

	/**
	 * Asks the address adapter for a fresh view at position instead of the list's laid-out child,
	 * so the row and its click handlers are available whatever the list has drawn.
	 */
	private static View row(ActivityMyAddress screen, int position) {
		ListAdapter adapter = screen.addressAdapter;
		return adapter.getView(position, null, screen.listView);
	}

	@Test
	public void addEditSetDefaultAndDeleteAnAddress() throws Exception {
		login(MOBILE, PASSWORD);
		ActivityHelper api = new ActivityHelper(org.robolectric.RuntimeEnvironment.getApplication());

		final ActivityMyAddressAdd add = start(ActivityMyAddressAdd.class);
		// Waits until the screen's area list has loaded; only then is the area field tapped and
		// the dialog it opens confirmed.
		waitFor(() -> add.areaList != null);
		add.nameEdit.setText("王五");
		add.findViewById(R.id.txt_address_add_area).performClick();
		latestDialog().findViewById(R.id.city_confirm).performClick();
		add.addressEdit.setText("淮海路300号");
		add.telEdit.setText("13700000003");
		add.findViewById(R.id.button_address_add_save).performClick();
		waitFor(() -> add.isFinishing());
		// Three addresses are expected after this add, so the server's seeded member starts the
		// test with two.
		assertEquals(3, api.getAddressList(BaseActivity.userid).getValue().getListAddress().size());

		MemberAddress first = api.getAddressList(BaseActivity.userid).getValue().getListAddress().get(0);
		// Passing the first stored address as the bean extra opens the screen on that address, and
		// the area field is expected to show its area.
		final ActivityMyAddressAdd edit = start(ActivityMyAddressAdd.class, new Intent().putExtra("bean", first));
		assertEquals("上海市徐汇区", edit.areaView.getText().toString());
		edit.addressEdit.setText("中山路101号");
		edit.findViewById(R.id.button_address_add_save).performClick();
		waitFor(() -> edit.isFinishing());
		assertEquals("中山路101号", api.getAddressList(BaseActivity.userid).getValue().getListAddress().get(0).getAddress());

		final ActivityMyAddress list = start(ActivityMyAddress.class);
		// Waits for all three rows, because positions 1 and 2 are used next.
		waitFor(() -> list.addressAdapter != null && list.addressAdapter.getCount() == 3);
		row(list, 1).findViewById(R.id.address_default).performClick();
		// Setting the second row as default is checked on the server through getIsMain. The third
		// row is then deleted after its confirm dialog, leaving two addresses.
		waitFor(() -> api.getAddressList(BaseActivity.userid).getValue().getListAddress().get(1).getIsMain() == 1);
		row(list, 2).findViewById(R.id.address_delete).performClick();
		latestDialog().findViewById(R.id.comfirm_btn).performClick();
		waitFor(() -> api.getAddressList(BaseActivity.userid).getValue().getListAddress().size() == 2);
	}

	@Test
	public void bindACard() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityMyCardAdd add = start(ActivityMyCardAdd.class);
		// Two card entry views are expected; the number goes into the first and the top-right
		// button submits it.
		waitFor(() -> add.cardList != null && add.cardViews.size() == 2);
		((EditText) add.cardViews.get(0).findViewById(R.id.cardNo)).setText("88886666");
		add.findViewById(R.id.tv_top_right_set).performClick();
		waitFor(() -> add.isFinishing());

		final ActivityMyCard cards = start(ActivityMyCard.class);
		waitFor(() -> cards.cardAdapter != null && cards.cardAdapter.getCount() == 2);
		// The newly bound card is expected second of the two, after the card the member already
		// had.
		assertEquals("88886666", cards.cardList.get(1).getCardCode());
	}

	@Test
	public void voucherPagesLoadMore() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityMyVoucher vouchers = start(ActivityMyVoucher.class);
		// The first page fills 28 rows; one direct onLoadMore call, with no scrolling, adds the
		// last 2 for 30.
		waitFor(() -> vouchers.voucherList.getChildCount() == 28);
		vouchers.onLoadMore();
		waitFor(() -> vouchers.voucherList.getChildCount() == 30);
		vouchers.voucherList.getChildAt(29).findViewById(R.id.voucher_button).performClick();
		// Row 29 is the thirtieth voucher, and its button is expected to start a screen with id
		// 30.
		assertEquals(30, shadowOf(vouchers).getNextStartedActivity().getIntExtra("id", 0));

		final ActivityCoupon coupons = start(ActivityCoupon.class);
		final ListView first = (ListView) coupons.findViewById(R.id.listview);
		// rows counts the wrapped data adapter, so list headers and footers do not change the
		// result; the first coupon page gives 10 rows and one more page brings 12.
		waitFor(() -> rows(first) == 10);
		((FragmentCoupon) coupons.viewPager.getAdapter().instantiateItem(coupons.viewPager, 0)).onLoadMore();
		waitFor(() -> rows(first) == 12);
	}

	@Test
	public void voucherRowsStackDownTheList() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityMyVoucher vouchers = start(ActivityMyVoucher.class);
		// isLayoutRequested being false means the list has finished its layout, so the child
		// positions compared below are final.
		waitFor(() -> vouchers.voucherList.getChildCount() == 28 && !vouchers.voucherList.isLayoutRequested());
		View first = vouchers.voucherList.getChildAt(0);
		View second = vouchers.voucherList.getChildAt(1);
		assertEquals(first.getLeft(), second.getLeft());
		// Equal left edges and the first row's bottom meeting the second row's top mean the rows
		// sit one under another with no gap.
		assertEquals(first.getBottom(), second.getTop());
	}

	@Test
	public void voucherHistoryListTakesTheWindowBelowItsTitle() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityMyVoucherHistory history = start(ActivityMyVoucherHistory.class);
		waitFor(() -> history.adapter != null && history.adapter.getCount() > 0);
		int window = history.getWindow().getDecorView().getHeight();
		int[] at = new int[2];
		history.listView.getLocationInWindow(at);
		// The list's top in the window plus its height must equal the decor height, so the list
		// reaches the window's bottom; it must also fill more than half the window.
		assertEquals(window, at[1] + history.listView.getHeight());
		assertTrue(history.listView.getHeight() > window / 2);
	}

	private static int rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// A HeaderViewListAdapter wraps the data adapter when the list has headers or footers, so
		// counting the wrapped one leaves those out; a list with no adapter yet counts as 0.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter().getCount()
				: adapter == null ? 0 : adapter.getCount();
	}

	/** Writes a QR code holding text as the camera's picture (the scanner stand-in reads it). */
	private static void cameraSees(String text) throws Exception {
		// Dark modules become black pixels and light ones white, in a 200 by 200 picture, and the
		// file's path is passed on through a system property.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
				img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
		File f = File.createTempFile("seller-qr", ".png");
		// The temporary picture is removed when the JVM exits.
		f.deleteOnExit();
		ImageIO.write(img, "png", f);
		System.setProperty("zxing.camera.image", f.getAbsolutePath());
	}

	@Test
	public void voucherDetailRedeemedByScanningTheSellersQr() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityMyVoucherDetail detail = start(ActivityMyVoucherDetail.class, new Intent().putExtra("id", 3));
		// voucherDetail is set once the detail for voucher 3 has come back, which is when the
		// title can be checked.
		waitFor(() -> detail.voucherDetail != null);
		assertEquals("咖啡券3", ((TextView) detail.findViewById(R.id.tv_voucher_title_ex_using)).getText().toString());

		cameraSees("SELLER-1");
		// a phone on silent: the scanner does not beep
		((AudioManager) detail.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		detail.findViewById(R.id.iv_barcode_img).performClick();
		// The barcode tap starts the capture screen for a result; the same intent is kept so that
		// receiveResult later answers that request.
		Intent scan = shadowOf(detail).getNextStartedActivityForResult().intent;
		final MipcaActivityCapture capture = start(MipcaActivityCapture.class, scan);
		SurfaceView preview = (SurfaceView) capture.findViewById(R.id.preview_view);
		// The preview's fake surface holder does not report creation by itself, so each registered
		// callback is given surfaceCreated by hand.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(preview.getHolder());
		waitFor(() -> capture.isFinishing());
		// The property is cleared once the scan has finished, so no later test picks up this
		// picture.
		System.clearProperty("zxing.camera.image");
		// The capture screen's result code and intent are handed back to the detail screen as if
		// it had returned normally.
		shadowOf(detail).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
		waitFor(() -> detail.objMsgResult != null);
		assertEquals(View.VISIBLE, detail.rlCardInfo.getVisibility());
		// This check goes through a fresh API helper, so it reads the server's state rather than
		// the screen's.
		assertEquals(300, new ActivityHelper(detail).redeemVoucher(3, "SELLER-1").getCode());
	}

	@Test
	public void couponGetAndCollect() throws Exception {
		login(MOBILE, PASSWORD);
		// The coupon id is passed as the string "1", with the two other extras the screen is
		// opened with.
		final Coupons_Info info = start(Coupons_Info.class,
				new Intent().putExtra("id", "1").putExtra("item_cname", "").putExtra("shouchang", "1"));
		waitFor(() -> info.couponBean != null);
		info.actionButton.performClick();
		waitForToast("领取成功");
		// After the success toast, the server's coupon info for id 1 is expected to carry MCID 1.
		assertEquals(1, new ActivityHelper(info).getCouponInfo("1").getValue().getMCID());

		final Activity_Coupons news = start(Activity_Coupons.class);
		// couponAdapter is a static field of Activity_Coupons, so it is read through the class,
		// not the instance.
		waitFor(() -> Activity_Coupons.couponAdapter.getCount() > 0);
		View row = Activity_Coupons.couponAdapter.getView(0, null, news.listView);
		String before = ((TextView) row.findViewById(R.id.news_collects)).getText().toString();
		row.findViewById(R.id.news_collect_icon).performClick();
		// The count on the row must rise by one right after the click, with no wait. The clicked
		// item's id is also stored in the isreg preferences under coupon_cellect.
		assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(((TextView) row.findViewById(R.id.news_collects)).getText().toString()));
		assertEquals(((com.dodola.model.DuitangInfo) Activity_Coupons.couponAdapter.getItem(0)).getId(),
				news.getSharedPreferences("isreg", 0).getString("coupon_cellect", ""));
	}

	@Test
	public void couponNewsFilteredByABrandKeepsItsCoupons() throws Exception {
		// There is no login here: the coupon news list loads for a signed-out user, with six items
		// on the first page.
		final Activity_Coupons news = start(Activity_Coupons.class);
		waitFor(() -> Activity_Coupons.couponAdapter.getCount() == 6);
		news.findViewById(R.id.tv_top_right_set).performClick(); // 筛选
		Intent filter = shadowOf(news).getNextStartedActivity();
		// The filter button's intent is run as a real chooser screen, so tapping a brand in it
		// produces the result intent.
		final Activity choose = start(ActivityTypeChoose.class, filter);
		final ListView groups = choose.findViewById(R.id.layou_goosgid);
		waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 2);
		// Group 1 of the chooser holds brands in a grid; the brand at index 2 is checked by name
		// before it is tapped.
		GridView brands = groups.getAdapter().getView(1, null, groups).findViewById(R.id.grid);
		View brand = brands.getAdapter().getView(2, null, brands);
		assertEquals("星光影城", ((TextView) brand.findViewById(R.id.tv_type)).getText().toString());
		brand.performClick();
		// The chooser's result goes back to the news list, which reloads to the three coupons of
		// that brand, each checked by brand name.
		shadowOf(news).receiveResult(filter, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
		waitFor(() -> Activity_Coupons.couponAdapter.getCount() == 3);
		for (int i = 0; i < 3; i++)
			assertEquals("星光影城", ((DuitangInfo) Activity_Coupons.couponAdapter.getItem(i)).getBrandName());
	}

	@Test
	public void couponNewsOpenedOfflineTakesAFilter() throws Exception {
		// Clearing the active network info makes the device look offline before the screen starts.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		final Activity_Coupons news = start(Activity_Coupons.class);
		news.findViewById(R.id.tv_top_right_set).performClick(); // 筛选
		shadowOf(news).receiveResult(shadowOf(news).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("type", 1).putExtra("id", 3).putExtra("name", "星光影城"));
		// One real second lets any background load end, and idle then runs the queued main-thread
		// work; after that the loading dialog must not be showing even though there is no network.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(news.loadingDialog.isShowing());
	}

	@Test
	public void couponNewsFlyerShowsItsPages() throws Exception {
		final Activity_Coupons news = start(Activity_Coupons.class);
		waitFor(() -> Activity_Coupons.couponAdapter.getCount() == 6);
		news.onLoadMore(); // the flyers follow the coupons
		// The six coupons plus one more page make nine items.
		waitFor(() -> Activity_Coupons.couponAdapter.getCount() == 9);
		int flyer = 0;
		// Walks the list positions, skipping any whose item is not a DuitangInfo, until it reaches
		// one with ctype 2.
		while (!(news.listView.getItemAtPosition(flyer) instanceof DuitangInfo)
				|| ((DuitangInfo) news.listView.getItemAtPosition(flyer)).getCtype() != 2)
			flyer++;
		news.listView.performItemClick(null, flyer, 0);
		final ActivityDM dm = start(ActivityDM.class, shadowOf(news).getNextStartedActivity());
		final TextView count = dm.findViewById(R.id.dm_countText);
		// The page counter reading 1/2 means the flyer has loaded two pages and is showing the
		// first.
		waitFor(() -> "1/2".equals(count.getText().toString()));
		assertEquals("鲜果时光冬季特刊", ((TextView) dm.findViewById(R.id.tv_top_title)).getText().toString());
	}
}
