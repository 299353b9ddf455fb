/*
 * ImageView that sets its layout size so a new bitmap fills the screen width, keeping its aspect
 * ratio. If that would make it taller than 80% of the screen height, the bitmap is scaled to that
 * height instead. updateSize stores the bitmap's dimensions, and markAttached runs any size update
 * requested before construction finished.
 */
package cn.norvovik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FitImageView extends ImageView {

	private boolean attached;
	private Bitmap bitmap;
	private int imageHeight;

	private int imageWidth;
	private boolean pendingUpdate;

	public FitImageView(Context context) {
		super(context);
		markAttached();
	}

	public FitImageView(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
	}

	public FitImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		markAttached();
	}

	private void markAttached() {
		attached = true;
		if (pendingUpdate) {
			updateSize();
			pendingUpdate = false;
		}
	}

	private void updateSize() {
		// A call made before the constructor body has run only sets a flag, and markAttached
		// performs the update later.
		if (!attached) {
			pendingUpdate = true;
			return;
		}
		if (bitmap == null) {
			return;
		}
		imageHeight = bitmap.getHeight();
		imageWidth = bitmap.getWidth(); 
		invalidate();
	}

	@Override
	public void setImageBitmap(Bitmap paramBitmap) {
		super.setImageBitmap(paramBitmap);
		bitmap = paramBitmap;
		updateSize();
		// For example, screen 1080×1920 and bitmap 540×1200 give width scale 2.0 and height 2400.
		// That exceeds the 1536 limit, so the scale becomes 1536/1200 = 1.28 and the view is
		// 691×1536.
		double scaleWidth = getResources().getDisplayMetrics().widthPixels;
		double maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.8D);
		double realWidth = imageWidth;
		double realHeight = imageHeight; 
		double scale = scaleWidth * 1.0D / realWidth;// 计算图片宽度缩放的比例
		double fitHeight = realHeight * scale;// 按照比例缩放后的高度
		if (fitHeight > maxHeight){ // 如果缩放后的高度大于最大高度，再计算缩放比例
			scale = maxHeight * 1.0D / realHeight;
		}
		int finalHeight = (int) (realHeight * scale);
		int finalWidth = (int) (realWidth * scale);
		// getLayoutParams is null until the view has been given params, so this method relies on
		// the view already being in a layout.
		ViewGroup.LayoutParams params = getLayoutParams();
		params.width = finalWidth; // 缩放后的宽度
		params.height = finalHeight; // 缩放后的高度
		setLayoutParams(params);
	}
}
