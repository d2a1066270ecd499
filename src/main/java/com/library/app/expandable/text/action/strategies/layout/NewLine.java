/*
 * Places the action on its own row below the last visible line and, separately, fits the ellipsis
 * at the end of that last line. makeBounds gets line geometry from TextUtils.calcLastLineInfo and
 * builds the ActionBounds. It then calls makeEllipsisBounds, which writes the bounds, baseline and
 * overlap flag into the shared Ellipsis that getEllipsis returns.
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

public class NewLine implements EllipsizedLayoutStrategy {
    private final TextView view;
    private final Ellipsis ellipsis;

    public NewLine(TextView view) {
        this(view, new Ellipsis());
    }

    public NewLine(TextView view, Ellipsis ellipsis) {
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
        // Without line info there is nothing to place against, so no bounds are produced and the
        // ellipsis is left untouched.
        if (lineInfo == null) {
            return null;
        }
        ActionBounds actionBounds = new ActionBounds();
        actionBounds.left = lastLineBounds.rect.left;
        actionBounds.right = actionBounds.left + size.getWidth();

        // top is the last line's visible bottom plus firstLineHeight minus the last line's height.
        // bottom keeps the box at least one line tall even when the action is shorter.
        int verticalOffset = (lineInfo.firstLineHeight - lastLineBounds.height());
        actionBounds.top = lastLineBounds.visibleBottom + verticalOffset;
        actionBounds.bottom = Math.max(actionBounds.top + size.getHeight(), actionBounds.top + lastLineBounds.height());
        actionBounds.baseline = verticalOffset + lineInfo.lastVisibleLineTextBaseline + lastLineBounds.visibleHeight();

        // With no max height set, overlapWidth is 0; otherwise it spans the whole last-line width.
        if (view.getMaxHeight() < 0) {
            actionBounds.overlapWidth = 0;
        } else {
            actionBounds.overlapWidth = lastLineBounds.width();
        }

        makeEllipsisBounds(lineInfo.lastVisibleLineIndex, lastLineBounds, lineInfo.lastVisibleLineTextBaseline);
        return actionBounds;
    }

    /**
     * 这里的省略号将位于最后一行的末尾，同一行内；
     * {@link #makeBounds(Size)}
     */
    private void makeEllipsisBounds(int lastVisibleLineIndex, LastLineBounds lastLineBounds, float lastLineBaseLine) {
        // With no Ellipsis object nothing is written, and empty ellipsis text clears any earlier
        // ellipsis state.
        if (ellipsis == null) {
            return;
        }
        String ellipsisText = ellipsis.ellipsisText;
        if (ellipsisText == null || ellipsisText.isEmpty()) {
            ellipsis.clear();
            return;
        }
        LineTextInfo lastLineTextInfo = TextUtils.getLineTextInfo(view, lastVisibleLineIndex);
        CharSequence lineText = lastLineTextInfo.lineText;
        float ellipsisTextWidth = view.getPaint().measureText(ellipsisText);
        // 扣除省略号宽度后，文字可用的最大宽度；
        float expectedMaxTextWidth = view.getLayout().getWidth() - ellipsisTextWidth;

        // 无需重叠时，省略号直接接在文字后面；
        if (lastLineTextInfo.lineTextWidth <= expectedMaxTextWidth) {
            // Example: layout width 300 and ellipsis 20 leave 280, so text 250 wide gets an
            // ellipsis from left+250 to left+270 with no overlap.
            RectF bounds = new RectF();
            bounds.left = lastLineBounds.rect.left + lastLineTextInfo.lineTextWidth;
            bounds.right = bounds.left + ellipsisTextWidth;
            bounds.top = lastLineBounds.rect.top;
            bounds.bottom = lastLineBounds.rect.bottom;

            ellipsis.bounds = bounds;
            ellipsis.baseline = lastLineBaseLine;
            ellipsis.isOverlapped = false;
            return;
        }

        // 省略号无法填入该行时，覆盖行尾的文字，直到行的末端；
        float[] measuredWidth = new float[1];
        // breakText measures how much of the line, excluding its final char, fits in the width
        // left for text, and writes that width to measuredWidth[0]. Empty text leaves the width at
        // 0. Example: text 295 wide with 280 available might fit up to 278.
        if (lineText.length() > 0) {
            view.getPaint().breakText(lineText, 0, lineText.length() - 1,
                    true, expectedMaxTextWidth, measuredWidth);
        }
        float originalTextWidth = measuredWidth[0];
        // Clamps a result outside 0..expectedMaxTextWidth so the ellipsis never starts past that
        // limit.
        if (originalTextWidth < 0 || originalTextWidth > expectedMaxTextWidth) {
            originalTextWidth = expectedMaxTextWidth;
        }

        RectF bounds = new RectF();
        bounds.left = lastLineBounds.rect.left + originalTextWidth;

        // The overlapping ellipsis runs to the view's content end, covering the rest of the line.
        bounds.right = view.getMeasuredWidth() - view.getPaddingEnd();
        bounds.top = lastLineBounds.rect.top;
        bounds.bottom = lastLineBounds.rect.bottom;

        ellipsis.bounds = bounds;
        ellipsis.baseline = lastLineBaseLine;
        ellipsis.isOverlapped = true;
    }
}
