/*
 * Layout strategy that always puts the button on its own row under the last text line, aligned
 * with the line's left edge, however much room the last line has left.
 */
package com.drabedex.app.teacher.utils.text.expand.strategies;

import android.graphics.Rect;
import android.util.Size;
import android.widget.TextView;

import com.drabedex.app.teacher.utils.text.expand.core.BaselineRectF;
import com.drabedex.app.teacher.utils.text.expand.core.ExpandButton;
import com.drabedex.app.teacher.utils.text.expand.core.LineInfo;
import com.drabedex.app.teacher.utils.text.expand.core.TextExpandUtils;

/**
 * 像朋友圈的全文按钮一样, 总是在新行
 */
public class NewLineAlways implements ExpandButton.LayoutStrategy<TextView> {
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
        BaselineRectF loadingBounds = new BaselineRectF();
        loadingBounds.left = lineBounds.left;
        loadingBounds.right = loadingBounds.left + size.getWidth();
        int lastLineDiff = lineInfo.firstLineHeight - lineBounds.height();
        loadingBounds.top = lastLineDiff + lineBounds.bottom;
        // The row is as tall as the larger of the button and the last line: with button height 40,
        // the bottom is max(350, 360) = 360.
        loadingBounds.bottom = Math.max(loadingBounds.top + size.getHeight(), loadingBounds.top + lineBounds.height());
        // The baseline moves down from the last line's baseline by one last-line height plus the
        // diff, 60 with the numbers above.
        loadingBounds.baseline = lastLineDiff + lineInfo.lastVisibleLineTextBaseline + lineBounds.height();
        // Among the shown strategies, only SameLine's overlap case sets a nonzero clipWidth.
        loadingBounds.clipWidth = 0;
        return loadingBounds;
    }
}
