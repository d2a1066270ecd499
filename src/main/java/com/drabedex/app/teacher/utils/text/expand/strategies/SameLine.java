/*
 * Abstract layout strategy that places the button right after the last line's text when it fits.
 * When it does not fit, the subclass's isAllExpanded decides: fully expanded text gets the button
 * on a new row below, built as in NewLineAlways, while collapsed text gets the button laid over
 * the end of the last line. In that overlap case the button's left edge falls on a character
 * boundary and clipWidth is set to the span the button covers. Subclasses supply only
 * isAllExpanded.
 */
package com.drabedex.app.teacher.utils.text.expand.strategies;

import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Size;
import android.widget.TextView;

import com.drabedex.app.teacher.utils.text.expand.core.BaselineRectF;
import com.drabedex.app.teacher.utils.text.expand.core.ExpandButton;
import com.drabedex.app.teacher.utils.text.expand.core.LineInfo;
import com.drabedex.app.teacher.utils.text.expand.core.LineTextInfo;
import com.drabedex.app.teacher.utils.text.expand.core.TextExpandUtils;

/**
 * 若是和最后一行的文字放在一行还能容纳，与最后一行的文字放在同一行；若是不能够容纳，未全部展开时按钮覆盖最后一行末尾的
 * 部分文字，已全部展开时另启一行。
 */
public abstract class SameLine implements ExpandButton.LayoutStrategy<TextView> {
    /**
     * 计算展开按钮的显示区域
     */
    @Override
    public BaselineRectF calcLayoutRect(TextView textView, Size size) {
        if (size == null) {
            return null;
        }
        Rect lineBounds = new Rect();
        LineInfo lineInfo = TextExpandUtils.calcLineInfo(textView, lineBounds);
        if (lineInfo == null) {
            return null;
        }
        int lastVisibleLineIndex = lineInfo.lastVisibleLineIndex; // 文字可能是两行，也可能是多行，但一定是从 0 开始连续的

        float textBaseline = lineInfo.lastVisibleLineTextBaseline;// 文字基线（包括积压高度与最后一行高度）
        LineTextInfo lineTextInfo = TextExpandUtils.getLineTextInfo(textView, lastVisibleLineIndex);
        float lastLineEndXcoordinate = lineTextInfo.lineTextWidth;


        // 获取最后一行上或者下开始绘制文字
        BaselineRectF loadingBounds = new BaselineRectF();

        // Overflow test: button width plus last-line text width exceeds the line width, e.g. 120 +
        // 520 > 600.
        if (size.getWidth() + lastLineEndXcoordinate > lineBounds.width()) {
            if (isAllExpanded()) {
                //另启一行显示展开按钮
                loadingBounds.left = lineBounds.left;
                loadingBounds.right = loadingBounds.left + size.getWidth();
                // The first/last line height difference shifts the new row down exactly as in
                // NewLineAlways.
                int lastLineDiff = lineInfo.firstLineHeight - lineBounds.height();
                loadingBounds.top = lastLineDiff + lineBounds.bottom;
                loadingBounds.bottom = Math.max(loadingBounds.top + size.getHeight(), loadingBounds.top + lineBounds.height());
                loadingBounds.baseline = lastLineDiff + textBaseline + lineBounds.height();
                loadingBounds.clipWidth = 0;
                return loadingBounds;
            }

            // button 位置按重叠计算
            Layout layout = textView.getLayout();
            // Characters are measured one at a time from the layout's text, with the layout's
            // paint.
            CharSequence text = layout.getText();
            float occupiedWidth = 0;
            int buttonWidth = size.getWidth();
            int textWidth = lineBounds.width();
            // Adds character widths until the button no longer fits after them, then drops the
            // last one, so occupiedWidth is the widest prefix that still leaves room. Example:
            // 20-pixel characters, line width 600, button 120: the 25th character makes 500 + 120
            // > 600, so occupiedWidth ends at 480.
            for (int i = lineTextInfo.lineStart; i < lineTextInfo.lineEnd; i++) {
                TextPaint paint = layout.getPaint();
                float charWidth = paint.measureText(text, i, i + 1);
                occupiedWidth += charWidth;
                if (buttonWidth + occupiedWidth > textWidth) {
                    // 前一个字符宽度
                    occupiedWidth -= charWidth;
                    break;
                }
            }
            loadingBounds.left = lineBounds.left + occupiedWidth;
            loadingBounds.right = loadingBounds.left + size.getWidth();
            loadingBounds.top = lineBounds.top;
            loadingBounds.bottom = Math.max(loadingBounds.top + size.getHeight(), lineBounds.bottom);
            loadingBounds.baseline = textBaseline;
            // Span from the button's left edge to the line's right edge; with the numbers above
            // and right = left + 600 this is 120.
            loadingBounds.clipWidth = lineBounds.right - loadingBounds.left;
        } else {
            // 最后一行展示展开按钮
            loadingBounds.left = lineBounds.left + lastLineEndXcoordinate;
            loadingBounds.right = loadingBounds.left + size.getWidth();
            loadingBounds.top = lineBounds.top;
            loadingBounds.bottom = Math.max(loadingBounds.top + size.getHeight(), lineBounds.bottom);
            loadingBounds.baseline = textBaseline;
            loadingBounds.clipWidth = 0;
        }
        return loadingBounds;
    }

    /**
     * Supplied by subclasses; true selects the new-row layout when the button cannot fit beside
     * the text.
     */
    protected abstract boolean isAllExpanded();
}
