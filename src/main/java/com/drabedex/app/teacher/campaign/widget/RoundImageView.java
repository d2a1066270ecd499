/*
 * An ImageView that clips its drawing to a rounded rectangle. The corner radii are set by
 * setmBorderRadius, and with both radii at 0 it draws like a plain ImageView.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按 setmBorderRadius 设置的横/纵向半径裁剪四个角
 */
public class RoundImageView extends AppCompatImageView {
    private float radiusX = 0;
    private float radiusY = 0;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmBorderRadius(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radiusX > 0 || radiusY > 0) {
            // The path is rebuilt from the current size on every draw, so a resized view stays
            // rounded.
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        // The clip is applied before super.onDraw, so the image itself is drawn inside the rounded
        // shape.
        super.onDraw(canvas);
    }
}
