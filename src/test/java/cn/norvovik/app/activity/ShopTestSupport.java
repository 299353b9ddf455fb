package cn.norvovik.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.order.ActivityOrderConfirm;
import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.config.ApiUrls;
import cn.norvovik.app.util.UserInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** Shared steps of the NEW shopping and order tests: a fresh server, the member signed in, waiting for the screen. */
public class ShopTestSupport {

	public static final String UID = "20000";

	/** Fresh server state; member 20000 signed in (server and UserInfo); empty cart; no community chosen. */
	public static Context signedIn() throws Exception {
		// Reset comes first, so the login and member info below read the fresh state.
		ShopServer.get().reset();
		// All three API roots point at the host the test server answers for.
		ApiUrls.baseUrl = "http://appapi.example/app/";
		ApiUrls.memberUrl = "http://appapi.example/member/";
		ApiUrls.dealUrl = "http://appapi.example/deal/";
		Context context = RuntimeEnvironment.getApplication();
		ActivityHelper helper = new ActivityHelper(context);
		helper.login("13800000001", "123456");
		UserInfo info = new UserInfo(context);
		info.setUser(helper.getMemberInfo(UID).getValue());
		info.clearCart();
		info.setCommunityId(0);
		// These statics outlive screens and tests, so each is cleared here. Otherwise one test's
		// cart, community or order would carry into the next.
		ActivityB2C.cartGoods = new ArrayList<>();
		ActivityB2C.communityId = 0;
		ActivityB2C.areaName = null;
		ActivityOrderConfirm.orderConfirm = null;
		Activity_OrderDetail.orderConfirm = null;
		return context;
	}

	/** The community 101 (徐汇自提点) chosen as the delivery address. */
	public static void communityChosen(Context context) {
		UserInfo info = new UserInfo(context);
		info.setCommunityId(101);
		info.setAddress("地址：徐汇区中山路100号");
		ActivityB2C.communityId = 101;
		ActivityB2C.areaName = "地址：徐汇区中山路100号";
	}

	/** Runs the main looper until the condition holds (background threads talk to the server meanwhile). */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		// At most 200 tries of 50 ms, about ten seconds plus the idle time, before timing out.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// A null or a missing index means "not loaded yet". Any other exception ends the
				// wait.
				if (condition.call())
					return;
			} catch (NullPointerException | IndexOutOfBoundsException e) {
				// not there yet
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
