/*
 * Tries to place the action on the last visible line right after the text, and otherwise at the
 * start of a new row below. In both cases it fits an ellipsis at the end of the last line. It has
 * no expanded check and no gravity: makeEllipsisBounds always runs once bounds are built, and its
 * returned gap is subtracted from the action's left and added to overlapWidth.
 */
package com.library.app.expandable.text.action.strategies.layout;

import android.graphics.RectF;
import android.util.Size;
import android.widget.TextView;

import com.library.app.expandable.core.ActionBounds;
import com.library.app.expandable.text.action.Ellipsis;
import com.library.app.expandable.utils.LastLineBounds;
import com.library.app.expandable.utils.LineInfo;
import com.library.app.expandable.utils.LineTextInfo;
import com.library.app.expandable.utils.TextUtils;

public class SameLineFirst implements EllipsizedLayoutStrategy {
    private final TextView view;
    private final Ellipsis ellipsis;

    public SameLineFirst(TextView view) {
        this(view, new Ellipsis());
    }

    public SameLineFirst(TextView view, Ellipsis ellipsis) {
        this.view = view;
        this.ellipsis = ellipsis;
    }

    @Override
    public Ellipsis getEllipsis() {
        return ellipsis;
    }

    @Override
    public ActionBounds makeBounds(Size size) {
        if (size == null) {
            return null;
        }
        LastLineBounds lastLineBounds = new LastLineBounds();
        LineInfo lineInfo = TextUtils.calcLastLineInfo(view, lastLineBounds);
        if (lineInfo == null) {
            return null;
        }
        int lastLineIndex = lineInfo.lastVisibleLineIndex;
        float lastLineBaseline = lineInfo.lastVisibleLineTextBaseline;
        LineTextInfo lineTextInfo = TextUtils.getLineTextInfo(view, lastLineIndex);
        float lastLineTextWidth = lineTextInfo.lineTextWidth;
        ActionBounds actionBounds = new ActionBounds();
        if (size.getWidth() + lastLineTextWidth <= lastLineBounds.width()) {
            actionBounds.left = lastLineBounds.rect.left + lastLineTextWidth;
            actionBounds.right = actionBounds.left + size.getWidth();

            actionBounds.top = lastLineBounds.rect.top;
            actionBounds.bottom = Math.max(actionBounds.top + size.getHeight(), lastLineBounds.rect.bottom);

            actionBounds.baseline = lastLineBaseline;
            actionBounds.overlapWidth = 0;    // 待补充

            // 尝试设置 ellipsis
            final float ellipsisWidth = makeEllipsisBounds(lastLineIndex, lastLineBounds,
                    lastLineBaseline, actionBounds.left - lastLineBounds.rect.left);

            // The available width passed to makeEllipsisBounds was the space before the action, so
            // an ellipsis that cannot fit overlaps the text tail and the action moves left by the
            // unused gap.
            actionBounds.left -= ellipsisWidth;
            // 由于 ellipsis 会补充显示在前面，所以这里也顺便给 overlapWidth 增加一点点补充
            actionBounds.overlapWidth += ellipsisWidth;

            // When nothing overlaps and the view ellipsizes at the end, the overlap covers the
            // whole action width.
            if (actionBounds.overlapWidth <= 0 && view.getEllipsize() == android.text.TextUtils.TruncateAt.END) {
                actionBounds.overlapWidth = actionBounds.width();
            }
        } else {
            // 换行，显示在下一行开头
            actionBounds.left = lastLineBounds.rect.left;
            actionBounds.right = actionBounds.left + size.getWidth();

            // New row: top sits at the last line's visible bottom plus firstLineHeight minus the
            // last line's height, and bottom keeps at least one line of height.
            int verticalOffset = (lineInfo.firstLineHeight - lastLineBounds.height());
            actionBounds.top = lastLineBounds.visibleBottom + verticalOffset;
            actionBounds.bottom = Math.max(actionBounds.top + size.getHeight(), actionBounds.top + lastLineBounds.height());
            actionBounds.baseline = verticalOffset + lastLineBaseline + lastLineBounds.visibleHeight();

            // With no max height set, overlapWidth is 0; otherwise it covers the whole last-line
            // width.
            if (view.getMaxHeight() < 0) {
                actionBounds.overlapWidth = 0;
            } else {
                actionBounds.overlapWidth = lastLineBounds.width();
            }

            // 尝试设置 ellipsis
            final float ellipsisWidth = makeEllipsisBounds(lastLineIndex, lastLineBounds,
                    lastLineBaseline, lastLineBounds.width());
            // Here the ellipsis may use the whole last-line width because the action is on the row
            // below, but the returned gap is still subtracted from the action's left.
            actionBounds.left -= ellipsisWidth;
            // 由于 ellipsis 会补充显示在前面，所以这里也顺便给 overlapWidth 增加一点点补充
            actionBounds.overlapWidth += ellipsisWidth;
        }

        return actionBounds;
    }

    /**
     * @param totalAvailableWidth ellipsis 可填充的空间；已去掉左右边距干扰
     * @return 返回 action 需要左移的宽度
     */
    private float makeEllipsisBounds(int lastVisibleLineIndex, LastLineBounds lastLineBounds, float lastLineBaseLine, float totalAvailableWidth) {
        // With no Ellipsis object this returns 0; empty ellipsis text clears earlier state and
        // also returns 0.
        if (ellipsis == null) {
            return 0;
        }
        String ellipsisText = ellipsis.ellipsisText;
        if (ellipsisText == null || ellipsisText.isEmpty()) {
            ellipsis.clear();
            return 0;
        }
        // The line's text and width are fetched again for the given index.
        LineTextInfo lineTextInfo = TextUtils.getLineTextInfo(view, lastVisibleLineIndex);
        CharSequence lineText = lineTextInfo.lineText;
        float ellipsisTextWidth = view.getPaint().measureText(ellipsisText);
        // 扣除省略号宽度后，文字可用的最大宽度；
        float expectedMaxTextWidth = totalAvailableWidth - ellipsisTextWidth;

        // 无需重叠时，省略号直接接在文字后面
        if (lineTextInfo.lineTextWidth <= expectedMaxTextWidth) {
            RectF bounds = new RectF();
            bounds.left = lastLineBounds.rect.left + lineTextInfo.lineTextWidth;
            bounds.right = bounds.left + ellipsisTextWidth;
            bounds.top = lastLineBounds.rect.top;
            bounds.bottom = lastLineBounds.rect.bottom;

            ellipsis.bounds = bounds;
            ellipsis.baseline = lastLineBaseLine;
            ellipsis.isOverlapped = false;
            return 0;
        }

        // 省略号无法填入最后一行时，覆盖行尾的文字；
        float[] measuredWidth = new float[1];
        // breakText fits the line, minus its final char, into the width left for text and writes
        // the fitted width to measuredWidth[0]. Empty text leaves 0, and out-of-range results are
        // clamped next.
        if (lineText.length() > 0) {
            view.getPaint().breakText(lineText, 0, lineText.length() - 1,
                    true, expectedMaxTextWidth, measuredWidth);
        }
        float originalTextWidth = measuredWidth[0];
        if (originalTextWidth < 0 || originalTextWidth > expectedMaxTextWidth) {
            originalTextWidth = expectedMaxTextWidth;
        }

        RectF bounds = new RectF();
        bounds.left = lastLineBounds.rect.left + originalTextWidth;
        // In this branch the ellipsis is always exactly its text's width, starting where the
        // fitted text ends.
        bounds.right = bounds.left + ellipsisTextWidth;
        bounds.top = lastLineBounds.rect.top;
        bounds.bottom = lastLineBounds.rect.bottom;

        ellipsis.bounds = bounds;
        ellipsis.baseline = lastLineBaseLine;
        ellipsis.isOverlapped = true;
        // Returns the gap between the fitted text and the limit. For example, available 230 and
        // ellipsis 20 leave 210, and text 230 wide breaking at 207 gives an ellipsis from 207 to
        // 227 and a return of 3.
        return expectedMaxTextWidth - originalTextWidth;
    }
}
