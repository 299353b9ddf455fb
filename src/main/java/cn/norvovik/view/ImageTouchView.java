/*
 * ImageView that pans with one finger and pinch-zooms with two by editing its image matrix. mode
 * is 0 for none, 1 for drag and 2 for zoom. At each gesture start the current image matrix is
 * saved. Every move rebuilds currentMatrix from that copy plus the total offset or scale since the
 * start, so changes do not compound. The matrix is set after every event.
 */
package cn.norvovik.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageTouchView extends ImageView {
	private PointF midPoint;
	private PointF startPoint = new PointF();
	private Matrix currentMatrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	private int mode = 0;
	private float oldDistance = 0f;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public ImageTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 两指间的距离
	 * 
	 * @param motionEvent
	 * @return 距离
	 */
	private static float spacing(MotionEvent motionEvent) {
		float x = motionEvent.getX(1) - motionEvent.getX(0);
		float y = motionEvent.getY(1) - motionEvent.getY(0);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * 触摸监听事件
	 * 
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// 第一个手指离开
		case MotionEvent.ACTION_UP:
		// 有多个手指离开屏幕
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture. A finger left on the screen does not resume
			// dragging until a new down event.
			mode = 0;
			break;
		// 第一指触摸屏幕
		case MotionEvent.ACTION_DOWN:
			mode = 1;
			savedMatrix.set(getImageMatrix());
			startPoint.set(event.getX(), event.getY());
			break;
		// 有多个手指触摸屏幕
		case MotionEvent.ACTION_POINTER_DOWN:
			this.oldDistance = spacing(event);
			// Fingers 10 px apart or less start no zoom.
			if (this.oldDistance > 10F) {
				mode = 2;
				// The midpoint of the two fingers stays fixed for the whole pinch as the zoom
				// centre.
				float centerX = event.getX(1) + event.getX(0);
				float centerY = event.getY(1) + event.getY(0);
				midPoint = new PointF(centerX / 2F, centerY / 2F);
				savedMatrix.set(getImageMatrix());
			}
			break;
		// 手指移动
		case MotionEvent.ACTION_MOVE:
			if (mode == 1) { // 只有一个手指触摸屏幕时
				// The offset is measured from the down point, not the last move, because it is
				// applied to the saved matrix.
				float moveX = event.getX() - startPoint.x;
				float moveY = event.getY() - startPoint.y;
				currentMatrix.set(savedMatrix);
				currentMatrix.postTranslate(moveX, moveY);
			}
			if (mode == 2) { // 有多个手指触屏幕时
				float newDistance = spacing(event);
				if (newDistance > 10F) {
					// The scale is the ratio to the distance at pinch start. For example, fingers
					// moving from 100 to 150 pixels apart scale by 1.5 around the midpoint.
					float scale = newDistance / this.oldDistance;
					currentMatrix.set(this.savedMatrix);
					currentMatrix.postScale(scale, scale, this.midPoint.x,
							this.midPoint.y);
				}
			}
			break;
		}
		// Runs for every event, including down and up, which re-apply the last matrix unchanged.
		setImageMatrix(currentMatrix);
		return true;
	}
}
