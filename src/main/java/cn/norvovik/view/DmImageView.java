/*
 * ImageView that draws its image as usual and then draws a white, 2-pixel stroked rectangle over
 * it as a border.
 */
package cn.norvovik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DmImageView extends ImageView {

    private Paint paint = new Paint();

    public DmImageView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public DmImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    protected void onDraw(Canvas paramCanvas) {
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2.0F);
        paint.setStyle(Paint.Style.STROKE);
        super.onDraw(paramCanvas);
        // The rectangle is inset by 1 pixel because a stroke is centred on its path. This keeps
        // the 2-pixel line inside the view's bounds instead of half clipped. It is drawn after
        // super.onDraw so it sits on top of the image.
        paramCanvas.drawRect(new Rect(1, 1, getWidth() - 1,getHeight() - 1), this.paint);
    }
}
