/*
 * EditText that draws its own 2 px bottom line in place of the default background.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 底部带一条细线的输入框（登录、注册页）。
 */
public class LineEditText extends AppCompatEditText {

    private final Paint linePaint = new Paint();

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText styling when the view is inflated from
        // XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#E1E0E5"));
        linePaint.setStrokeWidth(2f);
        // Removing the background drops the standard underline, so only the custom line shows.
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is scrolled with the content, so adding the scroll offsets keeps the line at
        // the visible bottom edge.
        float y = getHeight() - 1 + getScrollY();
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
