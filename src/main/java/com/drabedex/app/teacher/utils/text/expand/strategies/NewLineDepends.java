/*
 * Layout strategy that puts the button right after the last line's text when both fit within the
 * line width, and otherwise on a new row below, laid out the same way as NewLineAlways. The fit
 * test uses the paint-measured width of the last line's text from TextExpandUtils.getLineTextInfo,
 * taken from the rectangle calcLineInfo leaves holding the last line's bounds.
 */
package com.drabedex.app.teacher.utils.text.expand.strategies;

import android.graphics.Rect;
import android.util.Size;
import android.widget.TextView;

import com.drabedex.app.teacher.utils.text.expand.core.BaselineRectF;
import com.drabedex.app.teacher.utils.text.expand.core.ExpandButton;
import com.drabedex.app.teacher.utils.text.expand.core.LineInfo;
import com.drabedex.app.teacher.utils.text.expand.core.LineTextInfo;
import com.drabedex.app.teacher.utils.text.expand.core.TextExpandUtils;

/**
 * 若是和最后一行的文字放在一行还能容纳，与最后一行的文字放在同一行；若是和最后一行的文字放在一行不能够容纳，另启一行；
 */
public class NewLineDepends implements ExpandButton.LayoutStrategy<TextView> {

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
        // Distance from the line's left edge to the end of its text, measured with the layout
        // paint.
        float lastLineEndXcoordinate = lineTextInfo.lineTextWidth;
        // 获取最后一行上或者下开始绘制文字
        BaselineRectF loadingBounds = new BaselineRectF();

        // Example: line width 600, text width 450 and button 120 give 570, which fits, so the
        // button starts at left + 450.
        if (size.getWidth() + lastLineEndXcoordinate <= lineBounds.width()) {
            // 最后一行展示展开按钮
            loadingBounds.left = lineBounds.left + lastLineEndXcoordinate;
            loadingBounds.right = loadingBounds.left + size.getWidth();
            loadingBounds.top = lineBounds.top;
            // The button top matches the line top; a button taller than the line extends below it,
            // and TextExpandHelper.onMeasure may turn that into extra height.
            loadingBounds.bottom = Math.max(loadingBounds.top + size.getHeight(), lineBounds.bottom);
            // Shares the last line's baseline, so the button can draw on the same baseline as the
            // text.
            loadingBounds.baseline = textBaseline;
        } else {
            //另启一行显示展开按钮
            loadingBounds.left = lineBounds.left;
            loadingBounds.right = loadingBounds.left + size.getWidth();
            // Same new-row geometry as NewLineAlways: the first/last height difference shifts both
            // top and baseline.
            int lastLineDiff = lineInfo.firstLineHeight - lineBounds.height();
            loadingBounds.top = lastLineDiff + lineBounds.bottom;
            loadingBounds.bottom = Math.max(loadingBounds.top + size.getHeight(), loadingBounds.top + lineBounds.height());
            loadingBounds.baseline = lastLineDiff + textBaseline + lineBounds.height();
        }
        loadingBounds.clipWidth = 0;
        return loadingBounds;
    }
}
