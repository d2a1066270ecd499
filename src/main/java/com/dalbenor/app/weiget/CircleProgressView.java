/*
 * Draws a grey background ring, an orange arc for value out of maxValue that starts at the top,
 * and the percentage text in the ring's centre. setValue and setDigit store their input and call
 * invalidate, so onDraw recomputes the arc and the text from the fields on every draw. Both
 * setters return the view, so calls can be chained.
 */
package com.dalbenor.app.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

/**
 * Ring that fills with a value out of a maximum and shows the percentage in its middle, e.g.
 * setValue("37.5", 100) draws 37.5% of the ring and the text "37.5%".
 */
public class CircleProgressView extends View {

    private float value;
    private int maxValue = 100;
    /**
     * Handed to BigDecimal.setScale, so 0 gives whole percents: 37.5 of 100 shows as 38%.
     */
    private int digit = 0;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF7A45"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /**
     * value is a number as text; one that is not a number counts as 0.
     */
    public CircleProgressView setValue(String value, int maxValue) {
        float v;
        try {
            v = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            v = 0;
        }
        // Float.parseFloat accepts "NaN" and "Infinity", and new BigDecimal in onDraw throws on
        // those, so they also become 0.
        if (Float.isNaN(v) || Float.isInfinite(v)) {
            v = 0;
        }
        this.value = v;
        this.maxValue = maxValue;
        invalidate();
        return this;
    }

    /**
     * Number of decimal places of the percentage text.
     */
    public CircleProgressView setDigit(int digit) {
        this.digit = digit;
        invalidate();
        return this;
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The ring sits in the square of the smaller side, anchored at the top-left, and is inset
        // by one stroke width so the stroke is not clipped at the edges.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The arc is clamped at a full circle but the text is not: value 150 of 100 draws the
        // whole ring and reads 150%. A maxValue of 0 or less draws no arc and shows 0%.
        float sweep = maxValue <= 0 ? 0 : 360f * Math.min(value, maxValue) / maxValue;
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        float percent = maxValue <= 0 ? 0 : value * 100f / maxValue;
        // stripTrailingZeros drops padding zeros, so with digit 2 a value of 50 prints 50% rather
        // than 50.00%.
        String text = new BigDecimal(percent).setScale(digit, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent shifts the baseline so the glyphs are centred
        // vertically on the ring.
        canvas.drawText(text, size / 2, size / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
