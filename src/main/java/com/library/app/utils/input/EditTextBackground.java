/*
 * Builds a background drawable for an EditText that paints only a bottom underline, with its own
 * color and height for the focused and unfocused states. Two inner drawables share one Paint and
 * read the outer fields each time they draw, so setters called after construction apply on later
 * draws. The static setEditText helpers create one, set the four values and install it as the
 * view's background.
 */
package com.library.app.utils.input;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.EditText;

/**
 * 更改 {@link EditText} 底部线条颜色
 *
 */
@SuppressWarnings({"NewApi"})
public class EditTextBackground extends StateListDrawable {
    // Shared by both state drawables; each one sets its color just before drawing.
    private Paint mPaint = new Paint();
    private int focusedUnderlineColor;
    private int defaultUnderlineColor;
    private int focusedUnderlineHeight;
    private int defaultUnderlineHeight;

    public EditTextBackground() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        this.setFocusedUnderlineColor(Color.TRANSPARENT);
        this.setDefaultUnderlineColor(Color.TRANSPARENT);
        // Heights are in canvas pixels, and both colors start transparent, so nothing shows until
        // a color is set.
        this.setFocusedUnderlineHeight(3);
        this.setDefaultUnderlineHeight(1);
        // The focused state is added first because a StateListDrawable uses the first matching
        // entry; the empty state set below matches any state and acts as the fallback.
        addState(new int[]{android.R.attr.state_focused}, new FocusedDrawable());
        addState(new int[]{}, new DefaultDrawable());
    }

    public void setFocusedUnderlineColor(int color) {
        this.focusedUnderlineColor = color;
    }

    public void setDefaultUnderlineColor(int color) {
        this.defaultUnderlineColor = color;
    }

    public void setFocusedUnderlineHeight(int height) {
        this.focusedUnderlineHeight = height;
    }

    public void setDefaultUnderlineHeight(int height) {
        this.defaultUnderlineHeight = height;
    }

    private class DefaultDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            mPaint.setColor(defaultUnderlineColor);
            // Fills a strip from x 0 to the right edge that ends at the bottom; with bounds bottom
            // 100 and height 1 it covers y 99 to 100.
            canvas.drawRect(0, getBounds().bottom - defaultUnderlineHeight, getBounds().right,
                    getBounds().bottom, mPaint);
        }

        @Override public void setAlpha(int alpha) {}

        @Override public void setColorFilter(ColorFilter cf) {}

        @Override public int getOpacity() { return PixelFormat.UNKNOWN; }
    }

    private class FocusedDrawable extends Drawable {

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
        }

        @Override
        public void draw(Canvas canvas) {
            mPaint.setColor(focusedUnderlineColor);
            // Same strip as the default one but with the focused values; height 3 on bottom 100
            // covers y 97 to 100.
            canvas.drawRect(0, getBounds().bottom - focusedUnderlineHeight, getBounds().right,
                    getBounds().bottom, mPaint);
        }

        @Override public void setAlpha(int alpha) {}

        @Override public void setColorFilter(ColorFilter cf) {}

        @Override public int getOpacity() { return PixelFormat.UNKNOWN; }
    }

    public static void setEditText(EditText et,
                                   int focusUnderLineColor,
                                   int defaultUnderLineColor,
                                   int focusUnderLineHeight,
                                   int defaultUnderLineHeight) {
        EditTextBackground drawable = new EditTextBackground();
        drawable.setFocusedUnderlineColor(focusUnderLineColor);
        drawable.setDefaultUnderlineColor(defaultUnderLineColor);
        drawable.setFocusedUnderlineHeight(focusUnderLineHeight);
        drawable.setDefaultUnderlineHeight(defaultUnderLineHeight);
        et.setBackground(drawable);
    }

    // Uses one color for both states, so only the thickness changes with focus.
    public static void setEditText(EditText et,
                                   int underlineColor,
                                   int focusedUnderlineHeight,
                                   int defaultUnderlineHeight) {
        EditTextBackground drawable = new EditTextBackground();
        drawable.setFocusedUnderlineColor(underlineColor);
        drawable.setDefaultUnderlineColor(underlineColor);
        drawable.setFocusedUnderlineHeight(focusedUnderlineHeight);
        drawable.setDefaultUnderlineHeight(defaultUnderlineHeight);
        et.setBackground(drawable);
    }
}
