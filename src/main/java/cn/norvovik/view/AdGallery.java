/*
 * Gallery that advances one item to the right every five seconds. Each constructor starts a Timer
 * whose AutoScrollTask runs on the timer's background thread and sends a message to ScrollHandler.
 * The handler calls onKeyDown with DPAD_RIGHT on the thread that built the view. stopAutoScroll
 * cancels the timer and turns touch handling off. startAutoScroll builds a fresh Timer only when
 * auto scroll was off. Flings become single-step key moves, and mostly horizontal drags are taken
 * from child views.
 */
package cn.norvovik.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;
import java.util.TimerTask;

public class AdGallery extends Gallery {
	private final int intervalMillis = 5000;
	private boolean autoScrollEnabled = true;
	/**
	 * A field initializer runs before any constructor body, so the handler exists before the
	 * timer's first tick. It binds to the looper of the thread that constructs the view.
	 */
	final Handler handler = new ScrollHandler(this);
	private Timer task;
	private TimerTask timerTask;

	public AdGallery(Context paramContext) {
		super(paramContext);
		this.task = new Timer();
		this.timerTask = new AutoScrollTask(this);
		this.task.schedule(this.timerTask, 5000L, 5000L);
	}

	public AdGallery(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.task = new Timer();
		this.timerTask = new AutoScrollTask(this);
		this.task.schedule(this.timerTask, 5000L, 5000L);
	}

	public AdGallery(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		this.task = new Timer();
		this.timerTask = new AutoScrollTask(this);
		this.task.schedule(this.timerTask, 5000L, 5000L);
	}

	/**
	 * Leaves autoScrollEnabled true, so a later startAutoScroll sees scrolling as on and does not
	 * schedule a new timer.
	 */
	public final void cancelTimer() {
		this.task.cancel();
	}

	public final void startAutoScroll() {
		// Restarts the timer if stopAutoScroll cancelled it, and turns touch handling back on.
		if (!this.autoScrollEnabled) {
			this.task = new Timer();
			this.timerTask = new AutoScrollTask(this);
			this.task.schedule(this.timerTask, 5000L, 5000L);
		}
		this.autoScrollEnabled = true;
	}

	/**
	 * A cancelled Timer cannot be scheduled again, which is why startAutoScroll creates a new one.
	 */
	public final void stopAutoScroll() {
		this.task.cancel();
		this.autoScrollEnabled = false;
	}

	@Override
	public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
		// A rightward fling (end x greater than start x) maps to DPAD_LEFT and shows the previous
		// item; any other direction shows the next one. Returning true consumes the fling, so the
		// gallery moves exactly one item.
		onKeyDown(paramMotionEvent2.getX() > paramMotionEvent1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT
				: KeyEvent.KEYCODE_DPAD_RIGHT, null);
		return true;
	}

	private float downX,downY;
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercept = false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// Gives the gallery's own touch handling the down event, so it has a starting point if
			// a later move is intercepted.
			super.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// Intercepts only when horizontal travel is more than twice the vertical travel. For
			// example, dx 30 and dy 10 intercepts, but dx 15 and dy 10 does not.
			if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY) * 2)
				intercept = true;
			else
				intercept = false;
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return intercept;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		// With auto scroll stopped, touches are refused and the gallery cannot be swiped.
		if (this.autoScrollEnabled)
			return super.onTouchEvent(paramMotionEvent);
		return false;
	}

	/** 定时器线程发来消息，在主线程翻到下一张 */
	static final class ScrollHandler extends Handler {
		private final AdGallery gallery;

		ScrollHandler(AdGallery gallery) {
			this.gallery = gallery;
		}

		@Override
		public void handleMessage(Message msg) {
			// Runs on the handler's looper thread, where the key move shows the next item.
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
	}

	/** 自动翻页 */
	static final class AutoScrollTask extends TimerTask {
		private final AdGallery gallery;

		AutoScrollTask(AdGallery gallery) {
			this.gallery = gallery;
		}

		@Override
		public void run() {
			// Runs on the Timer thread, so it only posts a message. handleMessage does not read
			// the value 1.
			gallery.handler.sendEmptyMessage(1);
		}
	}
}
