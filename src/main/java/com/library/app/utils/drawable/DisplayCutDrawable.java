/*
 * Draws a wrapped drawable with the area inside a path erased to transparent. With no path, or an
 * empty one, the wrapped drawable is drawn directly. Alpha, color filter and opacity are passed
 * through to the wrapped drawable.
 */
package com.library.app.utils.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 根据Path切割Drawable的显示
 */
public class DisplayCutDrawable extends Drawable {

    private Drawable innerDrawable;

    private Paint srcPaint;

    private Path srcPath = new Path();

    private Rect mClipBounds;

    private PorterDuffXfermode mPorterDuffXfermode;

    public DisplayCutDrawable(Drawable innerDrawable) {
        this.innerDrawable = innerDrawable;

        srcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        srcPaint.setColor(Color.WHITE);
        mClipBounds = new Rect();
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }


    public void setSrcPath(Path srcPath) {
        // The path is kept by reference, in canvas coordinates, so later changes to it show up the
        // next time this drawable is drawn.
        this.srcPath = srcPath;
    }

    @Override
    public void draw(Canvas canvas) {
        // The wrapped drawable takes this drawable's bounds on every draw, whichever branch runs.
        innerDrawable.setBounds(getBounds());
        if (srcPath == null || srcPath.isEmpty()) {
            innerDrawable.draw(canvas);
        } else {
            canvas.getClipBounds(mClipBounds);
            // Drawing into an offscreen layer confines the CLEAR erase to the wrapped drawable's
            // pixels; without it the path would also wipe whatever was already on the canvas.
            int saveCount = canvas.saveLayer(0, 0, mClipBounds.width(), mClipBounds.height(), null);
            innerDrawable.draw(canvas);

            // 清除Path区域内的图片内容
            srcPaint.setXfermode(mPorterDuffXfermode);
            canvas.drawPath(srcPath, srcPaint);
            // Resetting the transfer mode returns the shared paint to normal drawing.
            srcPaint.setXfermode(null);

            // Restoring to the saved count composites the cut image back onto the canvas.
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        innerDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        innerDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return innerDrawable.getOpacity();
    }
}
