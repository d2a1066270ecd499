/*
 * Holds the ellipsis text, background color, baseline, bounds and whether it overlaps the last
 * line. onDraw first makes sure no text shows beneath it, either because the caller cleared it or
 * by filling the bounds with the background color, then draws the ellipsis in the host's text
 * color; clear resets the position and drops the cached paints.
 */
package com.library.app.expandable.text.action;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

public class Ellipsis {

    /**
     * 省略号文本
     */
    public String ellipsisText = "\u2026";
    /**
     * 省略号的背景色
     */
    public int backgroundColor = Color.WHITE;

    /**
     * 省略号底部
     */
    public float baseline;

    /**
     * 省略号范围
     */
    public RectF bounds;
    /**
     * 是否覆盖到最后一行文字
     */
    public boolean isOverlapped;
    /**
     * 省略号背景画笔
     */
    public Paint backgroundPaint;
    /**
     * 文本的画笔
     */
    private TextPaint textPaint;

    /**
     * 获取省略号背景画笔
     *
     * @return
     */
    private Paint getBackgroundPaint() {
        if (backgroundPaint == null) {
            backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);// 开启抗锯齿模式
            backgroundPaint.setStyle(Paint.Style.FILL);// 设置填充类型为填充
        }
        // Color is set on every call so a changed backgroundColor applies to the reused paint.
        backgroundPaint.setColor(backgroundColor);
        return backgroundPaint;
    }

    private TextPaint cloneTextPaint(TextPaint baseTextPaint) {
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        // One TextPaint is reused and overwritten with the host's settings on each draw.
        textPaint.set(baseTextPaint);
        return textPaint;
    }

    /**
     * 绘制当前省略号
     *
     * @param canvas               画布，应用画布的坐标系统
     * @param cleared              文本绘制前，是否已经清除文本底部的文字
     * @param baseTextViewTextPaint 文本的画笔
     */
    public void onDraw(Canvas canvas, boolean cleared, TextPaint baseTextViewTextPaint) {
        // 文本和省略号重合了
        if (isOverlapped && !cleared) {
            // An overlapped ellipsis that the caller has not cleared gets a filled background
            // rectangle, after which it counts as cleared.
            canvas.drawRect(bounds, getBackgroundPaint());// 用背景色画一个矩形
            cleared = true;
        }
        if (cleared) {
            // With the area cleared, the host paint draws the ellipsis directly.
            canvas.drawText(ellipsisText, bounds.left, this.baseline, baseTextViewTextPaint);
        } else {
            // 先用白色画一遍省略号，再用原来的颜色画出来
            TextPaint clearPaint = cloneTextPaint(baseTextViewTextPaint);

            clearPaint.setColor(Color.WHITE);
            canvas.drawText(ellipsisText, bounds.left, this.baseline, clearPaint);
            clearPaint.setColor(baseTextViewTextPaint.getColor());// 恢复原先的颜色，把省略号画出来
            canvas.drawText(ellipsisText, bounds.left, this.baseline, clearPaint);
        }
    }

    /**
     * 清除省略号
     */
    public void clear() {
        // Bounds become null, so TextAction.drawEllipsis skips the ellipsis until bounds are set
        // again.
        baseline = 0;
        bounds = null;
        isOverlapped = false;
        backgroundPaint = null;
        textPaint = null;
    }

}
