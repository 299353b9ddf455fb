package cn.norvovik.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.StrictMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.norvovik.api.MemberApi;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.entity.UserInfo;
import cn.norvovik.view.LoadingDialog;
import shopserver.MemberRoutes;
import shopserver.ShopServer;

/** What the OLD screens' tests share: a fresh server, a member logged in, waiting on the screen. */
abstract class OldScreens {

	static final String MOBILE = "13800000001";
	static final String ACCOUNT = "M10001";

	Application app;

	@Before
	public void startServer() throws Exception {
		ShopServer.get().reset();
		// A screen shown earlier in this JVM may leave its VmPolicy; each test starts from the lax one.
		StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
		app = RuntimeEnvironment.getApplication();
	}

	/** Logs the seed member in the way ActivityLogin does: an SMS code, LoginMobile, UserInfo. */
	void login() throws Exception {
		MemberApi api = new MemberApi(app);
		api.getVerifyCode(MOBILE);
		ResultStringBean result = api.loginMobile("", MOBILE, ShopServer.get().area(MemberRoutes.class).codeFor(MOBILE), "");
		new UserInfo(app).setUser(true, result.getValue().toString());
	}

	/** Real time passes for the server calls while the main looper's clock runs with it, until done (at most 10 s). */
	static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(done.call());
	}

	/** The dialog shown last that is not the loading indicator. */
	static Dialog lastDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (!(shown.get(i) instanceof LoadingDialog))
				return shown.get(i);
		return null;
	}
}
