/*
 * Opens the flyer screen for flyer 11 against a freshly reset test server. Once the load arrives,
 * it checks the page counter, title, coupon button and seek bar. The coupon dialog's grid and the
 * flyer-choosing screen are then driven by hand. ActivityDmChoose's result (code 20, dmid 12) is
 * handed back with receiveResult, after which the counter must show the chosen flyer's page count.
 */
package cn.norvovik.app.activity.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.Coupons_Info;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.config.ApiUrls;
import shopserver.ShopServer;

/** A shop flyer shown page by page, then another flyer of the same group chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UIApplication.class)
public class DmJobsTest {

	@Before
	public void setUp() throws Exception {
		// Every test starts from the server's initial data, with the app's base URL pointed at the
		// test host.
		ShopServer.get().reset();
		ApiUrls.baseUrl = "http://appapi.example/app/";
	}

	/**
	 * Sleeps 50 ms and idles the main looper, up to 200 rounds (about ten seconds), and stops as
	 * soon as the condition holds. The final assertTrue turns a timeout into a failure. Unlike
	 * ShopTestSupport.waitUntil, any exception thrown by the condition propagates.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	@Test
	public void flyerShownAndAnotherChosen() throws Exception {
		final ActivityDM dm = Robolectric.buildActivity(ActivityDM.class,
				new Intent().putExtra("id", "11").putExtra("name", "DM")).setup().get();
		final TextView count = (TextView) dm.findViewById(R.id.dm_countText);
		// "1/3" is the first of three pages, which is why the seek bar's maximum is 2 (positions 0
		// to 2).
		waitFor(() -> "1/3".equals(count.getText().toString()));
		assertEquals("邻里超市周末特惠", ((TextView) dm.findViewById(R.id.tv_top_title)).getText().toString());
		assertEquals("优惠券(1)", ((Button) dm.findViewById(R.id.show_Dm_coupon)).getText().toString());
		SeekBar seekBar = (SeekBar) dm.findViewById(R.id.dm_seekbar);
		assertEquals(2, seekBar.getMax());

		// The coupon strip opens the coupon.
		dm.findViewById(R.id.show_Dm_coupon).performClick();
		// dm.dialog is the dialog the coupon button opens; clicking its first tile starts
		// Coupons_Info with coupon id "1".
		GridView grid = (GridView) dm.dialog.findViewById(R.id.dm_noscrollgridview);
		grid.getAdapter().getView(0, null, grid).performClick();
		Intent coupon = shadowOf(dm).getNextStartedActivity();
		assertEquals(Coupons_Info.class.getName(), coupon.getComponent().getClassName());
		assertEquals("1", coupon.getStringExtra("id"));

		// The other flyers of the page come from the local store.
		dm.findViewById(R.id.tv_top_right_set).performClick();
		// The right-hand title button starts the choose screen for a result and passes the current
		// flyer id as the "dm" extra.
		ShadowActivity.IntentForResult forResult = shadowOf(dm).getNextStartedActivityForResult();
		assertEquals("11", forResult.intent.getStringExtra("dm"));
		ActivityDmChoose choose = Robolectric.buildActivity(ActivityDmChoose.class, forResult.intent).setup().get();
		ListView list = (ListView) choose.findViewById(R.id.dm_alllist);
		assertEquals(2, list.getAdapter().getCount());
		// Clicking position 1 picks flyer 12 and finishes the choose screen with result code 20.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(20, shadowOf(choose).getResultCode());
		assertEquals(12, shadowOf(choose).getResultIntent().getIntExtra("dmid", 0));

		// After the result arrives, the counter restarts at the first page of flyer 12, which has
		// two pages.
		shadowOf(dm).receiveResult(forResult.intent, 20, shadowOf(choose).getResultIntent());
		waitFor(() -> "1/2".equals(count.getText().toString()));
	}
}
