/*
 * Clips an image view's drawing to the largest circle that fits its bounds, centred in the view.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：按视图内切圆裁剪
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the shorter side, so a 100 x 60 view gets radius 30 centred at (50, 30); before
        // layout the radius is 0 and nothing is clipped.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius > 0) {
            clipPath.reset();
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
            // Clipping before super.onDraw makes the image itself draw inside the circle.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
