/*
 * Draws the action as a text label, showing the collapsed label while collapsed and the expanded
 * label while expanded, in its own paint. onMeasure sizes the current label from either a set size
 * or the host's text size. Once the layout strategy's bounds arrive through onLayout, onDraw
 * erases any host text under the overlap width and draws the label at the bounds' baseline. Then,
 * only in collapsed mode with an EllipsizedLayoutStrategy, it draws that strategy's ellipsis.
 */
package com.library.app.expandable.text.action;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Size;
import android.widget.TextView;

import com.library.app.expandable.text.action.strategies.layout.EllipsizedLayoutStrategy;

/**
 * 文本响应事件，作为 Action ，这个类可作为全文的响应事件
 */
public class TextAction extends BaseActionImpl {

    protected Paint textPaint;
    /**
     * Null means onMeasure takes the size from the host's text paint.
     */
    protected Float textSize;
    /**
     * 展开状态下显示的文本
     */
    private String expandedText="收起";
    /**
     * 收起状态下显示的文本
     */
    private String collapsedText="展开";

    /**
     * 行尾覆盖用的画笔
     */
    private Paint clearPaint;

    public TextAction(LayoutStrategy layoutStrategy, ContentRestrictionStrategy contentRestrictionStrategy, TextView hostView) {
        super(layoutStrategy, contentRestrictionStrategy, hostView);

        textPaint = new Paint();
        textSize = null;
        initTextPaint();

    }

    /**
     * 设置默认文本的颜色
     */
    public void initTextPaint() {
        textPaint.setAntiAlias(true);// 开启抗锯齿模式
        // Sets the default label color; setTextColor can replace it later.
        setTextColor(Color.parseColor("#FF0080FF"));
    }

    public void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
    }

    public void setCollapsedText(String collapsedText) {
        this.collapsedText = collapsedText;
    }

    public String getCollapsedText() {
        return collapsedText;
    }

    public String getExpandedText() {
        return expandedText;
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    public void setTextSize(Float textSize) {
        this.textSize = textSize;
    }

    /**
     * Returns null in MODE_NONE or any other mode, which makes measuring and drawing skip the
     * label.
     */
    private String getCurrentText() {
        String text = null;
        switch (getCurrentMode()) {
            case BaseActionImpl.MODE_COLLAPSED:
                text = getCollapsedText();
                break;

            case BaseActionImpl.MODE_EXPANDED:
                text = getExpandedText();
                break;
        }
        return text;
    }

    /**
     * Prefers the laid-out paint and falls back to the view's paint before a layout exists.
     */
    private TextPaint getViewTextPaint() {
        Layout layout = hostView.getLayout();
        return layout == null ? hostView.getPaint() : layout.getPaint();
    }

    @Override
    public Size onMeasure() {
        Size size = null;
        String text = getCurrentText();
        // Returns null for a null or empty label.
        if (text != null && !text.isEmpty()) {
            float textSize;
            if (this.textSize == null) {
                TextPaint viewTextPaint = getViewTextPaint();
                textSize = viewTextPaint.getTextSize();
            } else {
                textSize = this.textSize;
            }

            textPaint.setTextSize(textSize);// 设置字体大小
            // 由于该画笔和 textView 的画笔不共用，所以得单独设置字体大小
            // measureText是测量文字渲染的宽度
            float textWidth = textPaint.measureText(text);
            Rect rect = new Rect();
            // 获得包含文字的最小矩形
            textPaint.getTextBounds(text, 0, text.length(), rect);
            // Width is the advance from measureText and height is the tight glyph bounds height,
            // both truncated to int; a label 100.7 wide gets width 100.
            size = new Size((int) textWidth, rect.height());
        }
        return size;
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getCurrentText();
        // Nothing is drawn before onLayout has supplied bounds.
        if (text != null && bounds != null) {
            if (bounds.isOverlapped()) {// 全文和省略号是否重叠
                eraseOverlappedText(canvas);// 将重叠的部分文本清除
            }
            // 在给定位置画上文本
            canvas.drawText(text, bounds.left, bounds.baseline, textPaint);
            drawEllipsis(canvas);// 绘制省略号
        }
    }

    /**
     * 获取剪贴画笔
     *
     * @return
     */
    protected Paint getClearPaint() {
        //通过设置不同的PotterDuff.Mode绘制处理Src与Dst相交及不相交处的绘制效果。
        if (clearPaint == null) {
            clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            clearPaint.setColor(Color.WHITE);
            // CLEAR mode wipes the covered pixels to transparent instead of painting over them.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return clearPaint;
    }

    /**
     * 将重叠的部分文本清除
     *
     * @param canvas 画布
     */
    protected void eraseOverlappedText(Canvas canvas) {
        //画布画一个方块
        canvas.drawRect(
                bounds.left, bounds.top,
                bounds.left + bounds.overlapWidth, bounds.bottom,
                getClearPaint()
        );
    }

    /**
     * 绘制省略号
     *
     * @param canvas 画布
     */
    protected void drawEllipsis(Canvas canvas) {
        // The ellipsis belongs to collapsed text only, and only an EllipsizedLayoutStrategy
        // supplies one.
        if (getCurrentMode() != BaseActionImpl.MODE_COLLAPSED) {
            return;
        }
        LayoutStrategy layoutStrategy = getLayoutStrategy();
        if (!(layoutStrategy instanceof EllipsizedLayoutStrategy)) {
            return;
        }
        Ellipsis ellipsis = ((EllipsizedLayoutStrategy) layoutStrategy).getEllipsis();
        if (ellipsis == null || ellipsis.bounds == null) {// 省略号的 bounds 属性可能为null
            return;
        }

        //是否已经清除了文字
        boolean clearedText;

        // When both overlap, the ellipsis area is erased here and the ellipsis is told it is
        // cleared, so it draws without its own background fill or white pass.
        if (bounds.isOverlapped() && ellipsis.isOverlapped) {
            // 文本和省略号重叠，省略号会覆盖到文字上
            // 先用清除画笔画一个Rect把文字清除，省得重影
            canvas.drawRect(ellipsis.bounds, getClearPaint());
            clearedText = true;
        } else {
            clearedText = false;
        }
        // The ellipsis uses the host's text paint, so it matches the body text rather than the
        // label color.
        ellipsis.onDraw(canvas, clearedText, getViewTextPaint());
    }
}
