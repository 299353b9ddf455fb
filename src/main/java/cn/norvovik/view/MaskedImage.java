/*
 * Abstract ImageView that clips its drawable to a mask bitmap supplied by a subclass through
 * createMask. onDraw draws the drawable, stretched to the view, into an offscreen layer. It then
 * draws the mask with DST_IN, which keeps drawable pixels only where the mask is opaque, weighted
 * by the mask's alpha. Finally it restores the layer onto the canvas.
 */
package cn.norvovik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * @Description: 遮罩ImageView，用蒙版位图裁剪图片的显示区域
 */
public abstract class MaskedImage extends ImageView {

	 private static final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
	 private Bitmap mask;
	 private Paint maskPaint;

	public MaskedImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract Bitmap createMask();

	@Override
	protected void onDraw(Canvas paramCanvas) {
		Drawable localDrawable = getDrawable();
		if (localDrawable == null) {
			return;
		}
		try {
			if (this.maskPaint == null) {
				this.maskPaint = new Paint();
				this.maskPaint.setFilterBitmap(false);
				this.maskPaint.setXfermode(xfermode);
			}
			// The separate layer makes DST_IN act only on the drawable, not on what the parent
			// already drew beneath the view.
			int count = paramCanvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
			
			localDrawable.setBounds(0, 0, getWidth(), getHeight());
			localDrawable.draw(paramCanvas);
			// The mask is built on first draw and rebuilt if its bitmap was recycled. It is drawn
			// unscaled from the top-left corner.
			if ((this.mask == null) || (this.mask.isRecycled())) {
				this.mask = createMask();
			}
			paramCanvas.drawBitmap(this.mask, 0.0F, 0.0F, this.maskPaint);
			paramCanvas.restoreToCount(count);
		} catch (Exception localException) {
			StringBuilder localStringBuilder = new StringBuilder().append("Attempting to draw with recycled bitmap. View ID = ");
			System.out.println("localStringBuilder==" + localStringBuilder);
		}
	}
}
