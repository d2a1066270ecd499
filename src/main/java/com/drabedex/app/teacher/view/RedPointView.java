/*
 * Draws a filled red circle centered in the view, with a radius of half the shorter side.
 * Measurement is left to the default View behaviour, so the size comes from the layout params.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class RedPointView extends View {
    private Paint mPaint;
    private Path mPath;


    public RedPointView(Context context) {
        super(context);
        init();
    }

    public RedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("CirclePlayView", "onDraw: ");
        // The paint settings are reapplied and a log line is written on every draw.
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.RED);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // Integer halving truncates: a 41 by 30 view gives a center of (20, 15) and a radius of
        // 15, so the circle touches the top and bottom edges.
        float radius = centerX < centerY ? centerX : centerY;
        canvas.drawCircle(centerX, centerY, radius, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
