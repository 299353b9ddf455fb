/*
 * Robolectric tests that redeem a voucher on Order_detail by feeding a generated QR code to
 * MipcaActivityCapture. cameraSees draws the code with ZXing into a PNG and records its path in
 * the zxing.camera.image system property, which stands for the camera picture; tearDown clears it
 * so no test inherits another's. scan builds the scanner from the intent Order_detail started and
 * fires surfaceCreated on the fake holder's callbacks to start it. It then waits for the scanner
 * to finish with RESULT_OK and hands its result back. Native graphics mode makes the bitmap pixels
 * and the PNG real.
 */
package cn.norvovik.app;

import static cn.norvovik.app.ActivityBuyCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import shopserver.CartOrderRoutes;
import shopserver.ShopServer;

/** Redeeming a voucher in the shop (Order_detail): scan the shop's QR code with MipcaActivityCapture; it works once, then is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailRedeemTest extends OldScreens {

	/**
	 * Id of the voucher issued in setUp, sent to Order_detail as the id extra.
	 */
	private int voucher;

	@Before
	public void setUp() throws Exception {
		login();
		// a noodle voucher, redeemed by scanning the noodle shop's (seller 103) QR code
		voucher = ShopServer.get().area(CartOrderRoutes.class).issue(ACCOUNT, "G1007", 1).id;
		// the phone is on silent: the scanner vibrates instead of beeping
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
	}

	/** Puts a QR code with this text before the camera. */
	private static void cameraSees(String text) throws Exception {
		// 200 by 200 modules match the bitmap below one to one, so each matrix cell becomes
		// exactly one pixel.
		BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
				image.setPixel(x, y, qr.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
		// A fresh temp file per call, removed when the JVM exits; the property is simply repointed
		// on the next call.
		File file = File.createTempFile("shop-qr", ".png");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		image.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.setProperty("zxing.camera.image", file.getPath());
	}

	private Order_detail open() throws Exception {
		Order_detail detail = Robolectric.buildActivity(Order_detail.class, new Intent(app, Order_detail.class).putExtra("id", voucher))
				.setup().get();
		// Waiting on the title means the voucher's detail has loaded, so callers can read the
		// screen right away.
		waitUntil(() -> "双人牛肉面套餐".equals(text(detail.getWindow().getDecorView(), R.id.order_detail_title)));
		return detail;
	}

	private static Dialog shownDialog() throws Exception {
		// lastDialog skips the loading indicator, so this waits for the answer's dialog rather
		// than the spinner.
		waitUntil(() -> lastDialog() != null && lastDialog().isShowing());
		return lastDialog();
	}

	@After
	public void tearDown() {
		System.clearProperty("zxing.camera.image");
	}

	/** Lets the scanner the intent starts see the camera's picture and hands its answer back. */
	private static void scan(Order_detail detail, Intent started) throws Exception {
		assertEquals(MipcaActivityCapture.class.getName(), started.getComponent().getClassName());
		MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class, started).setup().get();
		SurfaceView preview = capture.findViewById(R.id.preview_view);
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(preview.getHolder());
		// The scanner finishes itself once it decodes the picture, and its result code must then
		// be RESULT_OK.
		waitUntil(capture::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
		// Delivers the scanner's result to the screen that started it, as the system would through
		// onActivityResult.
		shadowOf(detail).receiveResult(started, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
	}

	private static void tapScan(Order_detail detail) throws Exception {
		detail.findViewById(R.id.order_detail_ewm).performClick();
		scan(detail, shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void scanRedeemsOnceThenRefuses() throws Exception {
		// stale is opened before the redemption, so its later scan reaches the server for an
		// already redeemed voucher.
		Order_detail detail = open(), stale = open();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_type2).getVisibility());
		// Seller 103 is the voucher's shop, so this scan succeeds.
		cameraSees("http://www.shop.example/seller/103");
		tapScan(detail);
		waitUntil(() -> detail.findViewById(R.id.order_detail_ewmresult_rel).getVisibility() == View.VISIBLE);
		assertEquals("兑换成功", text(detail.getWindow().getDecorView(), R.id.ewm_text1));
		assertEquals(View.GONE, detail.findViewById(R.id.order_detail_ewm_rel).getVisibility());

		// the same voucher scanned again (from a screen opened before) is refused with the reason
		tapScan(stale);
		assertTrue(text(shownDialog().getWindow().getDecorView(), R.id.tv_dialog_message).startsWith("该省券已于"));
		// and opened afresh it shows as redeemed
		Order_detail again = open();
		waitUntil(() -> again.findViewById(R.id.order_detail_ewmresult_rel).getVisibility() == View.VISIBLE);
	}

	@Test
	public void theScreenshotTapFetchesNothing() throws Exception {
		Order_detail detail = open();
		// pictures can no longer be fetched once the voucher shows
		ShopServer.get().route("img/", r -> ShopServer.fail(503, "网络不可用"));
		detail.findViewById(R.id.tv_top_right_set).performClick();
		assertNotNull(detail.shareView.findViewById(R.id.saveimage_barcode_iv).getBackground());
	}

	@Test
	public void anotherShopIsRefusedAndOffersARescan() throws Exception {
		Order_detail detail = open();
		cameraSees("http://www.shop.example/seller/101");
		tapScan(detail);
		Dialog refused = shownDialog();
		assertEquals("该门店不能兑换此省券", text(refused.getWindow().getDecorView(), R.id.tv_dialog_message));
		// "重新扫描" opens the scanner again; the right shop redeems
		cameraSees("http://www.shop.example/seller/103");
		refused.findViewById(R.id.bt_dialog_right).performClick();
		scan(detail, shadowOf(detail).getNextStartedActivity());
		waitUntil(() -> "兑换成功".equals(text(detail.getWindow().getDecorView(), R.id.ewm_text1)));
	}

	@Test
	public void aShopLinkWithTwoParametersReachesTheServerWhole() throws Exception {
		Order_detail detail = open();
		// The seller id comes as the second of two query parameters, and the redemption must still
		// succeed.
		cameraSees("http://www.shop.example/s?from=qr&seller=103");
		tapScan(detail);
		waitUntil(() -> "兑换成功".equals(text(detail.getWindow().getDecorView(), R.id.ewm_text1)));
	}
}
