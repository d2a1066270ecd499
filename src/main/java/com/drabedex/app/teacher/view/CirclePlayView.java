/*
 * Draws a play button sized to whatever box it gets: the circle fills the shorter side and the
 * triangle is sized from the radius, so no measuring code is needed.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round play button drawn over a course picture: a translucent circle with a white triangle.
 */
public class CirclePlayView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This path is reused and reset on each draw, so onDraw allocates nothing.
     */
    private final Path triangle = new Path();

    public CirclePlayView(Context context) {
        this(context, null);
    }

    public CirclePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#80000000"));
        trianglePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side; a 100x60 view gives cx 50, cy 30 and r 30.
        float r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, circlePaint);
        float side = r * 0.8f;
        triangle.reset();
        // The triangle is side wide and side tall, with its centroid on the centre. With r 30,
        // side is 24 and the points are (42,18), (42,42) and (66,30), whose x mean is 50.
        triangle.moveTo(cx - side / 3, cy - side / 2);
        triangle.lineTo(cx - side / 3, cy + side / 2);
        triangle.lineTo(cx + side * 2 / 3, cy);
        triangle.close();
        canvas.drawPath(triangle, trianglePaint);
    }
}
