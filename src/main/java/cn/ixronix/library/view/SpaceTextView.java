/*
 * Lays out a string character by character with extra spacing and draws it. setText measures each
 * character with the view's paint and wraps when the next glyph would pass the view width. It
 * records each character's x and baseline y in charPositions and sets the view height; onDraw only
 * replays those positions, so setText must run again after the width changes.
 */
package cn.ixronix.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Pattern;

public class SpaceTextView extends TextView {

    private Paint paint;
    private String text;
    private int lineHeight;
    private int cjkSpacing;
    private int lineSpacing;
    private int letterSpacing;
    private int viewWidth;

    int charCount;
    int[][] charPositions;

    /**
     * Rounds by adding 0.5 before truncating: 14 dp at density 2.75 gives 39 px.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public SpaceTextView(Context context) {
        super(context);
        initPaint();
    }

    public SpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = getPaint();
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(dpToPx(getContext(), 14));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative, so descent minus top is the full glyph height, plus a 2 px margin.
        lineHeight = (int) (Math.ceil(fontMetrics.descent - fontMetrics.top) + 2);
        cjkSpacing = dpToPx(getContext(), 4);
        lineSpacing = dpToPx(getContext(), 10);
        letterSpacing = dpToPx(getContext(), 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) return;
        for (int i = 0; i < charCount; i++) {
            canvas.drawText(String.valueOf(text.charAt(i)), charPositions[i][0], charPositions[i][1], paint);
        }
    }

    public void setText(String text) {
        // The width is read once here; before layout getWidth() returns 0, so every character of
        // nonzero width starts a new line.
        viewWidth = getWidth();
        this.text = text;
        charCount = text.length();
        charPositions = new int[charCount][2];
        int xPosition = 0;
        int line = 1;
        for (int i = 0; i < charCount; i++) {
            String charStr = String.valueOf(text.charAt(i));
            Rect bound = new Rect();
            paint.getTextBounds(charStr, 0, 1, bound);
            int charWidth = bound.width();
            // These two opening brackets get extra room equal to two letter gaps.
            if (charStr.equals("《") || charStr.equals("（")) {
                charWidth = charWidth + 2 * letterSpacing;
            }
            // wrap to the next line when the character would overflow the view width
            if (xPosition + charWidth > viewWidth) {
                line++;
                xPosition = 0;
            } else {
                xPosition = xPosition + charWidth - charWidth;
            }
            charPositions[i][0] = xPosition;
            charPositions[i][1] = lineHeight * line + lineSpacing * (line - 1);
            // Only ASCII letters, digits and underscore advance by letterSpacing; every other
            // character uses the wider cjkSpacing.
            if (Pattern.compile("^[A-Za-z0-9_]+$").matcher(charStr).matches()) {
                xPosition = xPosition + (charWidth + letterSpacing);
            } else {
                xPosition = xPosition + (charWidth + cjkSpacing);
            }
        }
        // The height allows one lineSpacing after each line, including the last.
        setHeight((lineHeight + lineSpacing) * line);
        invalidate();
    }

}
