/*
 * Draws text with an outline by keeping a second, unattached TextView that mirrors this view's
 * text, layout params, measure specs and bounds but paints its glyphs as strokes. The copy is
 * driven only by these overrides. onDraw paints the stroked copy first and then the normal text
 * over it, so the stroke shows as a border around each glyph.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *可自定义字体外边框描边类
 */

public class StrokeTextView extends AppCompatTextView {
    /**
     * Built in each constructor from the same context and attributes as this view, before init,
     * which reads it.
     */
    private TextView outlineTextView = null;

    public StrokeTextView(Context context) {
        super(context);
        outlineTextView = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineTextView = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlineTextView = new TextView(context, attrs, defStyle);
        init();
    }

    //配置描边属性
    public void init() {
        // Stroke width 7 in pixels and STROKE style draw only glyph outlines. The fixed size 16 is
        // in sp and overrides any size from the attributes. Gravity is copied once here, so later
        // gravity changes on this view do not reach the copy.
        TextPaint tp2 = outlineTextView.getPaint();
        tp2.setStrokeWidth(7);
        tp2.setStyle(Paint.Style.STROKE);
        outlineTextView.setTextColor(Color.parseColor("#512F02"));
        outlineTextView.setTextSize(16);
        outlineTextView.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params)
    {
        // Gives both views the same params so they size against the same constraints.
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Text is synced during measure: when the copy's text differs from this view's, it is
        // copied and a redraw is posted, then the copy is measured with the same specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence ost = outlineTextView.getText();
        if (ost == null || !ost.equals(this.getText()))
        {
            outlineTextView.setText(getText());
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Places the copy at exactly these bounds so the outline lines up with the fill text.
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Order matters: drawing the outline after super would paint the stroke over the filled
        // glyphs.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }
}
