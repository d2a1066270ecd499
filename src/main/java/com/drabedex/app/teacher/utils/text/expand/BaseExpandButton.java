/*
 * Base for a button drawn inside a text view. It measures its label with the host view's paint and
 * gets its bounds from onLayout. It then draws the label there, first clearing a strip of the
 * host's drawing when asked. Subclasses choose the label through getCurrentText; returning null
 * makes onMeasure return null and onDraw draw nothing. Clicks reach the listener set with
 * setOnClickListener through performClick.
 */
package com.drabedex.app.teacher.utils.text.expand;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;

import com.drabedex.app.teacher.utils.text.expand.core.BaselineRectF;
import com.drabedex.app.teacher.utils.text.expand.core.ExpandButton;

public abstract class BaseExpandButton<V extends View> implements ExpandButton<V> {
    private View.OnClickListener onClickListener;

    /**
     * Length of the host's full text, recorded by the caller so that subclasses can compare it
     * with what is shown.
     */
    private int originalTextLength;
    private Paint clearPaint = null; // 清空剩余部分textview背景时使用的画笔

    protected BaselineRectF bounds;
    protected Paint textPaint = new Paint();

    public BaseExpandButton() {
        textPaint.setAntiAlias(true);
        // The color and size here are only defaults; onMeasure replaces the size with that of the
        // host's paint.
        textPaint.setColor(Color.parseColor("#FF0080FF"));
        textPaint.setTextSize(15f);
    }

    public void setOriginalTextLength(int originalTextLength) {
        this.originalTextLength = originalTextLength;
    }

    public int getOriginalTextLength() {
        return originalTextLength;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }


    @Override
    public Size onMeasure(Paint activityTextPaint) {
        String currentText = getCurrentText();
        if (currentText == null) return null;

        // 这里TextPaint的字体需要和当前上下文的字体一致才能计算出正确的大小
        textPaint.setTextSize(activityTextPaint.getTextSize());

        // Width comes from measureText, which includes side spacing, while height comes from the
        // tight glyph bounds, so the size is the label's advance width by its ink height.
        float width = activityTextPaint.measureText(currentText);
        Rect bounds = new Rect();
        activityTextPaint.getTextBounds(currentText, 0, currentText.length(), bounds);

        return new Size((int) width, bounds.height());
    }

    @Override
    public void onLayout(BaselineRectF bounds) {
        this.bounds = bounds;
    }

    /**
     * 获取清屏画笔，主要用于清空遮挡的背景
     */
    protected Paint getClearPaint() {
        // Created on first use and reused across draws.
        if (clearPaint == null) {
            clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            clearPaint.setColor(Color.WHITE);
            // CLEAR mode sets the covered pixels to transparent, so the color set above has no
            // visible effect.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return clearPaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        String currentText = getCurrentText();
        if (currentText == null || bounds == null) return;

        // The cleared strip starts at the left edge, is clipWidth wide, and spans the full height
        // of the bounds.
        if (bounds.clipWidth > 0) { // 如果clipWidth不为0，说明此区域应该被绘制为透明，正好和清屏需要的图形一致
            canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.clipWidth, bounds.bottom, getClearPaint());
        }
        // Drawn at the baseline rather than the top so the label lines up with the host's text.
        canvas.drawText(currentText, bounds.left, bounds.baseline, textPaint);
    }

    @Override
    public boolean performClick(V view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
            // True means the click was handled; false is returned when no listener is set.
            return true;
        }
        return false;
    }

    public abstract String getCurrentText();
}
