/*
 * ImageView that the user pinches to resize and drags to pan by moving the view's own frame, not
 * an image matrix. A pinch grows or shrinks the frame around its centre within limits taken from
 * the bitmap size, and records which axes overflow the screen. Dragging moves the frame only along
 * an overflowing axis and keeps it covering the screen edges. When a shrink ends with no overflow,
 * lifting one finger starts ZoomBackTask, which slides the frame toward horizontal centre. Growing
 * passes its check only after setImageBitmap has set maxWidth.
 */
package cn.norvovik.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DragImageView extends ImageView {

	/**
	 * 操控模式
	 */
	private TouchMode touchMode;
	/**
	 * 垂直溢出
	 */
	private boolean verticalOverflow;
	/**
	 * 水平方向溢出
	 */
	private boolean horizontalOverflow;

	/**
	 * 需要回到初始状态
	 */
	private boolean needsRecenter;
	/**
	 * 绘制用的画笔
	 */
	private Paint paint;
	/**
	 * 屏幕宽度
	 */
	private int screenWidth;
	/**
	 * 屏幕高度
	 */
	private int screenHeight;
	/**
	 * 原图像宽度
	 */
	private int bitmapWidth;
	/**
	 * 原图像高度
	 */
	private int bitmapHeight;
	/**
	 * 图像放大图像之后宽度
	 */
	private int maxWidth;
	/**
	 * 图像放大图像之后高度
	 */
	private int maxHeight;
	/**
	 * 图像缩小图像之后宽度
	 */
	private int minWidth;
	/**
	 * 图像缩小图像之后高度
	 */
	private int minHeight;
	/**
	 * 前一次x坐标
	 */
	private int lastRawX;
	/**
	 * 前一次y坐标
	 */
	private int lastRawY;

	/**
	 * 开始两个手指的距离
	 */
	private float startDistance;
	/**
	 * 当前两个手指的距离
	 */
	private float currentDistance;
	/**
	 * 缩放比例
	 */
	private float scale;
	/**
	 * 回流线程
	 */
	private ZoomBackTask zoomBackTask;
	/**
	 * 当前view的left值
	 */
	private int frameLeft;
	/**
	 * 当前view的top值
	 */
	private int frameTop;
	/**
	 * 当前view的right值
	 */
	private int frameRight;
	/**
	 * 当前view的bottom值
	 */
	private int frameBottom;
	/**
	 * 当前触摸点相对于view的x坐标
	 */
	private int downOffsetX;
	/**
	 * 当前触摸点相对于view的y坐标
	 */
	private int downOffsetY;
	/**
	 * 初始状态view 的 top 值
	 */
	int originalTop;
	/**
	 * 初始状态view 的 right值
	 */
	int originalRight;
	/**
	 * 初始状态view 的 bottom 值
	 */
	int originalBottom;
	/**
	 * 初始状态view 的 left 值
	 */
	int originalLeft;
	/**
	 * 上下文
	 */
	Activity activity;
	
	/**
	 * @param context 上下文
	 * @param attrs 属性集
	 */
	public DragImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		originalTop = -1;
		originalRight = -1;
		originalBottom = -1;
		originalLeft = -1;
		touchMode = TouchMode.NONE;
		verticalOverflow = false;
		horizontalOverflow = false;
		needsRecenter = false;
		paint = new Paint();
		// Overflow and drag limits compare the frame, in parent coordinates, against these full
		// screen sizes in pixels.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 双指的距离
	 * 
	 * @param paramMotionEvent
	 *            触摸事件
	 * @return float
	 */
	private static float spacing(MotionEvent paramMotionEvent) {
		float x0 = paramMotionEvent.getX(0);
		float x1 = paramMotionEvent.getX(1);
		float y0 = paramMotionEvent.getY(0);
		float y1 = paramMotionEvent.getY(1);
		// Gives the straight-line distance between pointers 0 and 1, so the event must carry at
		// least two pointers.
		return FloatMath.sqrt((x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1));
	}

	/**
	 * 记录第一次布局时的位置
	 * 
	 * @see android.widget.ImageView#onLayout(boolean, int, int, int, int)
	 */
	@Override
	protected void onLayout(boolean paramBoolean, int l, int t, int r, int b) {
		super.onLayout(paramBoolean, l, t, r, b);
		// The value -1 marks "not yet laid out", so only the first layout's position is recorded.
		if (originalTop == -1) {
			originalTop = t;
			originalLeft = l;
			originalBottom = b;
			originalRight = r;
		}
	}

	/**
	 * 触控监听
	 * 
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		switch (paramMotionEvent.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:// 手指压下屏幕
			touchMode = TouchMode.DRAG;
			lastRawX = (int) paramMotionEvent.getRawX();
			lastRawY = (int) paramMotionEvent.getRawY();
			downOffsetX = (int) paramMotionEvent.getX();
			// These offsets locate the touch point inside the frame. The drag code then places the
			// frame so that this point stays under the finger.
			downOffsetY = lastRawY - getTop();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			touchMode = TouchMode.NONE;
			// Only a shrink that left neither axis overflowing sets this flag. The recentre then
			// starts when one finger of the pinch lifts.
			if (needsRecenter) {
				zoomBackTask = new ZoomBackTask(this, screenWidth, getWidth(),
						getHeight());
				zoomBackTask.setCurrentFrame(getLeft(), getTop(), getRight(), getBottom());
				zoomBackTask.execute(new Void[0]);
				needsRecenter = false;
			}
			break;
		case MotionEvent.ACTION_UP:// 手指离开屏幕
			touchMode = TouchMode.NONE;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Zoom starts only when the second finger comes down. A third finger does not reset
			// startDistance.
			if (paramMotionEvent.getPointerCount() == 2) {
				touchMode = TouchMode.ZOOM;
				startDistance = spacing(paramMotionEvent);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == TouchMode.DRAG) {
				// The frame is placed from the previous event's raw position, which is updated
				// below. For example, lastRawX 300, downOffsetX 50 and width 800 give left 250 and
				// right 1050.
				int actualLeftX = lastRawX - downOffsetX;
				int actualRightX = lastRawX + getWidth() - downOffsetX;
				int actualTopY = lastRawY - downOffsetY;
				int actualBottomY = lastRawY - downOffsetY + getHeight();
				if (horizontalOverflow) {
					// An overflowing frame may not uncover screen area. If its left reaches 0 it
					// is pinned to 0..width, so the 250 in the example becomes 0..800. If its
					// right comes inside the screen, it is pinned to end at screenWidth.
					if (actualLeftX >= 0) {
						actualLeftX = 0;
						actualRightX = getWidth();
					}
					if (actualRightX <= screenWidth) {
						actualRightX = screenWidth;
						actualLeftX = screenWidth - getWidth();
					}
				} else {
					// An axis that does not overflow keeps its current position, so the frame
					// cannot be dragged along it.
					actualLeftX = getLeft();
					actualRightX = getRight();
				}
				if (verticalOverflow) {
					if (actualTopY >= 0) {
						actualTopY = 0;
						actualBottomY = getHeight();
					}
					if (actualBottomY <= screenHeight) {
						actualBottomY = screenHeight;
						actualTopY = screenHeight - getHeight();
					}
				} else {
					actualTopY = getTop();
					actualBottomY = getBottom();
				}
				// The frame is laid out again only when at least one axis overflows. Otherwise a
				// drag leaves the view where it is.
				if (horizontalOverflow || verticalOverflow){
					this.layout(actualLeftX, actualTopY, actualRightX,actualBottomY);
				}
				lastRawX = (int) paramMotionEvent.getRawX();
				lastRawY = (int) paramMotionEvent.getRawY();
				break;
			} else if (touchMode == TouchMode.ZOOM) {
				// 缩放模式
				currentDistance = spacing(paramMotionEvent);
				// Pinch changes of 5 pixels or less are ignored. startDistance moves only after a
				// step, so small changes add up until they pass 5 pixels.
				if (Math.abs(currentDistance - startDistance) > 5F) {
					scale = currentDistance / startDistance;
					// Each side moves by a quarter of the size change the scale implies, so the
					// size changes by half of it. For example, width 800 at scale 1.1 gives
					// (int)80 / 4 = 20, and the new width is 840.
					int widthDiff = (int) (getWidth() * Math.abs(1F - scale)) / 4;
					int heightDiff = (int) (getHeight() * Math.abs(1F - scale)) / 4;
					// The limit is checked before the step, so the last grow step can end above
					// maxWidth.
					if (scale > 1.0F && getWidth() <= maxWidth) {
						frameLeft = getLeft() - widthDiff;
						frameTop = getTop() - heightDiff;
						frameRight = getRight() + widthDiff;
						frameBottom = getBottom() + heightDiff;
						setFrame(frameLeft, frameTop, frameRight, frameBottom);
						// An axis counts as overflowing only when the frame covers the screen from
						// edge to edge on it.
						if (frameTop <= 0 && frameBottom >= screenHeight)
							verticalOverflow = true;
						else
							verticalOverflow = false;
						if (frameLeft <= 0 && frameRight >= screenWidth)
							horizontalOverflow = true;
						else
							horizontalOverflow = false;
					} else if (scale < 1.0F && getWidth() >= minWidth) {
						frameLeft = getLeft() + widthDiff;
						frameTop = getTop() + heightDiff;
						frameRight = getRight() - widthDiff;
						frameBottom = getBottom() - heightDiff;
						// If shrinking would uncover the top, the top is pinned at 0 and the
						// bottom moves up by twice heightDiff instead. If that bottom falls inside
						// the screen, it is pinned to screenHeight too and vertical overflow ends.
						if (verticalOverflow && frameTop > 0) {
							frameTop = 0;
							frameBottom = getBottom() - heightDiff * 2;
							if (frameBottom < screenHeight) {
								frameBottom = screenHeight;
								verticalOverflow = false;
							}
						}
						if (verticalOverflow && frameBottom < screenHeight) {
							frameBottom = screenHeight;
							frameTop = getTop() + heightDiff * 2;
							if (frameTop > 0) {
								frameTop = 0;
								verticalOverflow = false;
							}
						}
						// The same rule applies horizontally, except that touching an edge exactly
						// (>= 0 or <= screenWidth) also triggers the pinning.
						if (horizontalOverflow && frameLeft >= 0) {
							frameLeft = 0;
							frameRight = getRight() - widthDiff * 2;
							if (frameRight <= screenWidth) {
								frameRight = screenWidth;
								horizontalOverflow = false;
							}
						}
						if (horizontalOverflow && frameRight <= screenWidth) {
							frameRight = screenWidth;
							frameLeft = getLeft() + widthDiff * 2;
							if (frameLeft >= 0) {
								frameLeft = 0;
								horizontalOverflow = false;
							}
						}
						// The same frame is set either way. Only a shrink that leaves neither axis
						// overflowing marks the view for recentring.
						if (horizontalOverflow || verticalOverflow) {
							setFrame(frameLeft, frameTop, frameRight, frameBottom);
						} else {
							setFrame(frameLeft, frameTop, frameRight, frameBottom);
							needsRecenter = true;
						}
					}
					// The next step measures from this distance, so each step's scale is relative
					// to the previous step, not to the pinch start.
					startDistance = currentDistance;
				}
			}
			break;
		}
		return true;
	}

	/**
	 * 记录原图尺寸及缩放的上下限
	 * 
	 * @see android.widget.ImageView#setImageBitmap(android.graphics.Bitmap)
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// A null bitmap throws here, because its size is read right after it is set.
		bitmapWidth = bm.getWidth();
		bitmapHeight = bm.getHeight();
		// Width may range from half to three times the bitmap's pixel width. For example, a
		// 400-pixel bitmap allows 200 to 1200.
		maxWidth = bitmapWidth * 3;
		maxHeight = bitmapHeight * 3;
		minWidth = bitmapWidth / 2;
		minHeight = bitmapHeight / 2;
	}

	/** 操控模式：无、拖动、缩放 */
	enum TouchMode {
		NONE, DRAG, ZOOM
	}

	/**
	 * 缩小到不再溢出后，逐步移回水平居中
	 */
	static final class ZoomBackTask extends AsyncTask<Void, Void, Void> {
		private final DragImageView view;
		private final int screenWidth;
		private final int width;
		private final int height;
		private int left, top;

		ZoomBackTask(DragImageView view, int screenWidth, int width, int height) {
			this.view = view;
			this.screenWidth = screenWidth;
			this.width = width;
			this.height = height;
		}

		/**
		 * Only left and top are stored. The frame's size comes from the width and height given to
		 * the constructor.
		 */
		void setCurrentFrame(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The target left centres the frame horizontally, and top stays as given. For example,
			// screen 720 and width 600 give target 60; from left 0 that takes 12 steps of 5
			// pixels, about 10 ms apart.
			int targetLeft = (screenWidth - width) / 2;
			while (left != targetLeft) {
				int step = targetLeft - left;
				// Moves 5 pixels per step, and the final step takes the remainder, so left lands
				// exactly on the target and the loop ends.
				left += Math.abs(step) <= 5 ? step : (step > 0 ? 5 : -5);
				// AsyncTask delivers this to onProgressUpdate on the UI thread, where the view's
				// frame is changed.
				publishProgress();
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			// Reads the left value written by the background loop. The frame keeps the size and
			// top captured when the task was created.
			view.setFrame(left, top, left + width, top + height);
		}
	}
}
