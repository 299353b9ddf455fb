/*
 * Shared base for the member-center tests. Before each test it resets the shop server, points the
 * three API base URLs at the test host and clears any stored user, so every test starts signed
 * out. Tests then call login to sign in through the app's own API helper and start to build and
 * set up a screen. They use waitFor, or its toast and SMS variants, to step the main looper until
 * an asynchronous answer has arrived.
 */
package cn.norvovik.app.activity.membercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.config.ApiUrls;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.util.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Server, API addresses (as the splash screen sets them) and waiting for the server's answers. */
public abstract class MemberTestSupport {
	/**
	 * Both constants share one declaration; login expects them to match the member the server
	 * holds after its reset.
	 */
	protected static final String MOBILE = "13800000001", PASSWORD = "123456";

	@Before
	public void startServer() throws Exception {
		// The reset comes first so that requests made by an earlier test leave no state behind for
		// this one.
		ShopServer.get().reset();
		ApiUrls.baseUrl = "http://appapi.example/app/";
		ApiUrls.memberUrl = "http://appapi.example/member/";
		ApiUrls.dealUrl = "http://appapi.example/deal/";
		// Both the static user and the persisted one are cleared, so a user left by an earlier
		// test cannot make a screen behave as signed in.
		BaseActivity.user = null;
		new UserInfo(RuntimeEnvironment.getApplication()).clearUser();
	}

	/** Logs the seeded member in as the login screen does and keeps the user. */
	protected static void login(String mobile, String password) {
		ActivityHelper api = new ActivityHelper(RuntimeEnvironment.getApplication());
		String account = api.login(mobile, password).getValue();
		// The account value the login call returns becomes the user id in both the application and
		// BaseActivity statics, and it is then used to fetch the member record.
		UIApplication.userId = BaseActivity.userid = account;
		BaseActivity.user = api.getMemberInfo(account).getValue();
		new UserInfo(RuntimeEnvironment.getApplication()).setUser(BaseActivity.user);
	}

	protected static <T extends Activity> T start(Class<T> cls) {
		return start(cls, new Intent());
	}

	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setClass aims the intent at cls, so callers can pass a bare intent that carries only
		// extras; setup takes the activity through creation to resume before it is returned.
		return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
	}

	/** Lets the server answer and the main looper run until the condition holds (5 s at most). */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		// One hundred rounds, each a 50 ms looper advance plus a 50 ms real sleep, give the 5 s
		// limit; the sleep lets background threads talking to the server make progress.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call())
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	protected static void waitForToast(final String text) throws Exception {
		// getTextOfLatestToast is null until some toast has shown, hence the null check before
		// contains.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text));
	}

	protected static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Runs the action and returns the SMS code the server printed meanwhile. */
	static String smsCode(Runnable action) throws Exception {
		// System.out is swapped because the code arrives as printed output; the finally block puts
		// the old stream back even when waitFor times out.
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			action.run();
			// The pattern captures the six digits after the marker text. waitFor polls until such
			// a line has been printed, and a fresh matcher is then run on the whole output to pull
			// out the group.
			final Pattern p = Pattern.compile("验证码 (\\d{6})");
			waitFor(() -> p.matcher(out.toString("UTF-8")).find());
			Matcher m = p.matcher(out.toString("UTF-8"));
			m.find();
			return m.group(1);
		} finally {
			System.setOut(old);
		}
	}
}
