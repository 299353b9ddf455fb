/*
 * A Gallery that advances one page every INTERVAL milliseconds on the main thread, for as long as
 * autoScroll is true. A single Runnable reposts itself to keep the loop going. Touches pause the
 * loop until the finger lifts. stopAutoScroll ends it for good, because nothing sets autoScroll
 * back to true.
 */
package cn.ixronix.library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 自动轮播的广告Gallery：每隔几秒翻到下一张，按下时暂停
 */
@SuppressWarnings("deprecation")
public class AdGallery extends Gallery {

	private static final int INTERVAL = 4000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean autoScroll = true;

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (!autoScroll)
				return;
			// The page is advanced by simulating a right D-pad key press. With one item or none,
			// the loop keeps ticking but does not move.
			if (getCount() > 1)
				onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			handler.postDelayed(this, INTERVAL);
		}
	};

	public AdGallery(Context context) {
		super(context);
		// The first tick is scheduled at construction, before the view is attached.
		handler.postDelayed(next, INTERVAL);
	}

	public AdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler.postDelayed(next, INTERVAL);
	}

	/** 停止自动轮播 */
	public void stopAutoScroll() {
		autoScroll = false;
		handler.removeCallbacks(next);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (autoScroll) {
			// Removing any pending tick first means a drag never shows an automatic page change.
			// Reposting only on UP or CANCEL makes the full interval count from release.
			handler.removeCallbacks(next);
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				handler.postDelayed(next, INTERVAL);
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops the pending tick so the loop stops once the view leaves the window.
		handler.removeCallbacks(next);
	}
}
