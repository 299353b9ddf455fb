package cn.norvovik.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;

/**
 * The start harness (not in the default test run): mvn -q test -Dtest=StartApp -Dstart=old|new.
 * Starts the shop server, runs the version's launcher activity, lets the time pass that a user
 * would wait, follows each started activity to the screen the user lands on, prints the texts
 * shown and saves a screenshot as target/start-old.png or target/start-new.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String which = System.getProperty("start", "old");
		// The launcher is named as a string so the class need not exist in the build. launch
		// reports it when it is missing.
		String launcher = "new".equals(which) ? "cn.norvovik.app.activity.discover.ActivitySplash" : "cn.norvovik.app.Welcome_Activity";
		// Starts the shop server before the launcher's first request.
		ShopServer.get();
		Activity activity = launch(new Intent().setClassName("cn.norvovik.app", launcher));
		if (activity == null)
			return;
		// At most six hops, so screens that keep starting each other cannot loop forever.
		for (int hop = 0; hop < 6; hop++) {
			waitAsAUser(activity, 5000);
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next == null && "cn.norvovik.app.GuideActivity".equals(activity.getClass().getName())) {
				// On a first run the OLD guide waits until the user taps its enter button.
				activity.findViewById(R.id.wel_btn).performClick();
				next = shadowOf(activity).getNextStartedActivity();
			}
			if (next == null && "cn.norvovik.app.activity.discover.ActivityGuide".equals(activity.getClass().getName())) {
				// On a first run the NEW guide waits until the user taps its start needle.
				activity.findViewById(R.id.guide_start_needle).performClick();
				next = shadowOf(activity).getNextStartedActivity();
			}
			// An intent with no component names no class to build, so the chain ends here.
			if (next == null || next.getComponent() == null)
				break;
			System.out.println("-> " + next.getComponent().getClassName());
			Activity started = launch(next);
			if (started == null)
				break;
			activity = started;
		}
		waitAsAUser(activity, 3000);
		System.out.println("Screen reached: " + activity.getClass().getName());
		View root = activity.getWindow().getDecorView();
		printTexts(root);
		File png = new File("target/start-" + which + ".png");
		// createBitmap rejects a zero width or height, so an unmeasured view still gets a 1x1
		// bitmap.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	/** Builds and shows the activity the intent names, or says plainly why it could not. */
	private static Activity launch(Intent intent) {
		String name = intent.getComponent().getClassName();
		Class<? extends Activity> cls;
		try {
			cls = Class.forName(name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			System.out.println("Could not reach " + name + ": it is not in the build yet");
			return null;
		}
		try {
			// A screen that throws while being set up ends the chain with null. The caller then
			// keeps the last screen it reached.
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (RuntimeException e) {
			System.out.println("Could not reach " + name + ": " + e);
			e.printStackTrace(System.out);
			return null;
		}
	}

	/** Real time passes for the server calls while the main looper's clock moves with it. */
	private static void waitAsAUser(Activity activity, long millis) throws InterruptedException {
		// In 100 ms steps, e.g. 5000 ms gives 50 steps. It stops early once the activity is
		// finishing.
		for (long t = 0; t < millis && !activity.isFinishing(); t += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private static void printTexts(View view) {
		// Hidden or gone views are skipped along with all their children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
