/*
 * Places the action on the last visible line when it fits. Otherwise it either squeezes the action
 * into that line or moves it to a new row, depending on isInExpandedMode, which subclasses supply.
 * In the non-expanded cases makeBounds calls makeEllipsisBounds, and under GRAVITY_FOLLOW the
 * returned gap shifts the action left. In the expanded cases it clears the shared Ellipsis.
 */
package com.library.app.expandable.text.action.strategies.layout;

import android.graphics.RectF;
import android.text.Layout;
import android.util.Size;
import android.widget.TextView;

import com.library.app.expandable.core.ActionBounds;
import com.library.app.expandable.text.action.Ellipsis;
import com.library.app.expandable.utils.LastLineBounds;
import com.library.app.expandable.utils.LineInfo;
import com.library.app.expandable.utils.LineTextInfo;
import com.library.app.expandable.utils.TextUtils;

public abstract class SameLine implements EllipsizedLayoutStrategy {

    public static final int GRAVITY_FOLLOW = 0;
    public static final int GRAVITY_END = 1;

    /**
     * GRAVITY_END pins the action to the line's right edge after its position is found, while
     * GRAVITY_FOLLOW leaves it right after the text.
     */
    public int actionGravity = GRAVITY_END;

    private final TextView view;
    private final Ellipsis ellipsis;

    public SameLine(TextView view, Ellipsis ellipsis) {
        this.view = view;
        this.ellipsis = ellipsis;
    }

    public SameLine(TextView view) {
        this(view, new Ellipsis());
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
        float delta = (lastLineTextWidth + size.getWidth()) - lastLineBounds.width();
        if (delta <= 0) {
            // 最后一行放得下 action
            actionBounds.left = lastLineBounds.rect.left + lastLineTextWidth;
            actionBounds.right = actionBounds.left + size.getWidth();

            actionBounds.top = lastLineBounds.rect.top;
            actionBounds.bottom = Math.max(actionBounds.top + size.getHeight(), lastLineBounds.rect.bottom);

            actionBounds.baseline = lastLineBaseline;
            actionBounds.overlapWidth = 0;    // 待补充

            // 尽可能靠拢最右侧
            if (actionGravity == GRAVITY_END) {
                actionBounds.right = lastLineBounds.rect.right;
                actionBounds.left = actionBounds.right - size.getWidth();
            }

            if (isInExpandedMode()) {
                // 无需处理 ellipsis
                if (ellipsis != null)
                    ellipsis.clear();
            } else { // 已折叠状态
                // 尝试设置 ellipsis
                final float ellipsisWidth = makeEllipsisBounds(lineTextInfo, lastLineBounds, lastLineBaseline, actionBounds.left - lastLineBounds.rect.left);

                // Only under GRAVITY_FOLLOW does the action slide left to meet an overlapping
                // ellipsis; with GRAVITY_END the ellipsis stretches to the action instead.
                if (actionGravity != GRAVITY_END) {
                    actionBounds.left -= ellipsisWidth;
                    // 由于 ellipsis 会补充显示在前面，所以这里也顺便给 overlapWidth 增加一点点补充
                    actionBounds.overlapWidth += ellipsisWidth;
                    // When nothing overlaps and the view ellipsizes at the end, the overlap covers
                    // the action's full width.
                    if (actionBounds.overlapWidth <= 0 && view.getEllipsize() == android.text.TextUtils.TruncateAt.END) {
                        actionBounds.overlapWidth = actionBounds.width();
                    }
                }
            }
        } else {
            // 最后一行放不下 action
            if (!isInExpandedMode()) {    // 收起状态
                // In the non-expanded case with too little room, this finds the widest prefix of
                // the line that still leaves room for the action.
                Layout layout = view.getLayout();
                final CharSequence lastLineText = lineTextInfo.lineText;
                final int len = lastLineText.length();
                final int targetWidth = size.getWidth();
                final int maxShowWidth = lastLineBounds.width();
                float totalW = 0;
                int i = 0;
                while (i < len) {
                    float w = layout.getPaint().measureText(lastLineText, i, ++i);
                    totalW += w;
                    if ((totalW + targetWidth) <= maxShowWidth) {
                        continue;
                    }
                    // 显示不完，去掉最后一个字的宽度
                    totalW -= w;
                    break;
                }

                actionBounds.left = lastLineBounds.rect.left + totalW;
                actionBounds.right = actionBounds.left + size.getWidth();

                actionBounds.top = lastLineBounds.rect.top;
                actionBounds.bottom = Math.max(actionBounds.top + size.getHeight(), lastLineBounds.rect.bottom);

                actionBounds.baseline = lastLineBaseline;
                // The action's overlap covers everything from its left edge to the line's right
                // edge.
                actionBounds.overlapWidth = lastLineBounds.rect.right - actionBounds.left;

                // 尽可能靠拢最右侧
                if (actionGravity == GRAVITY_END) {
                    actionBounds.right = lastLineBounds.rect.right;
                    actionBounds.left = actionBounds.right - size.getWidth();
                }

                // 尝试设置 ellipsis
                final float ellipsisWidth = makeEllipsisBounds(lineTextInfo, lastLineBounds, lastLineBaseline, actionBounds.left - lastLineBounds.rect.left);

                if (actionGravity != GRAVITY_END) {
                    actionBounds.left -= ellipsisWidth;
                    // 由于 ellipsis 会补充显示在前面，所以这里也顺便给 overlapWidth 增加一点点补充
                    actionBounds.overlapWidth += ellipsisWidth;
                }
            } else { // 展开状态

                // 无需处理 ellipsis，换到下一行
                actionBounds.left = lastLineBounds.rect.left;
                actionBounds.right = actionBounds.left + size.getWidth();

                // Uses the same new-row placement as NewLine: top sits below the last line's
                // visible bottom, offset by firstLineHeight minus the last line's height.
                int verticalOffset = (lineInfo.firstLineHeight - lastLineBounds.height());
                actionBounds.top = lastLineBounds.visibleBottom + verticalOffset;
                actionBounds.bottom = Math.max(actionBounds.top + size.getHeight(), actionBounds.top + lastLineBounds.height());
                actionBounds.baseline = verticalOffset + lastLineBaseline + lastLineBounds.visibleHeight();

                actionBounds.overlapWidth = 0;

                // 尽可能靠拢最右侧
                if (actionGravity == GRAVITY_END) {
                    actionBounds.right = lastLineBounds.rect.right;
                    actionBounds.left = actionBounds.right - size.getWidth();
                }

                // 无需处理 ellipsis
                if (ellipsis != null)
                    ellipsis.clear();
            }
        }

        return actionBounds;
    }

    /**
     * @param availableWidth ellipsis 可填充的空间；已去掉左右边距干扰
     * @return 返回 action 需要左移的宽度
     */
    private float makeEllipsisBounds(LineTextInfo lineTextInfo, LastLineBounds lastLineBounds, float lastLineBaseLine, float availableWidth) {
        // With no Ellipsis object this returns 0 and the action stays put; empty ellipsis text
        // also clears earlier state.
        if (ellipsis == null) {
            return 0;
        }
        String ellipsisText = ellipsis.ellipsisText;
        if (ellipsisText == null || ellipsisText.isEmpty()) {
            ellipsis.clear();
            return 0;
        }
        CharSequence lastLineText = lineTextInfo.lineText;
        float ellipsisTextWidth = view.getPaint().measureText(ellipsisText);
        // 扣除省略号宽度后，文字可用的最大宽度；
        float expectedMaxTextWidth = availableWidth - ellipsisTextWidth;

        // 无需重叠时，省略号直接接在文字后面；
        if (lineTextInfo.lineTextWidth <= expectedMaxTextWidth) {
            // Worked case with GRAVITY_END: the action's left at 240 gives availableWidth 240, and
            // ellipsis 20 leaves 220. Text 200 wide fits, so the ellipsis sits right after the
            // text and the action does not move.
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

        // 省略号无法填入该行时，覆盖行尾的文字；
        float[] measuredWidth = new float[1];
        // breakText fits the line, minus its final char, into the room left for text and writes
        // the width to measuredWidth[0]. Empty text leaves 0, and out-of-range results are clamped
        // below.
        if (lastLineText.length() > 0) {
            view.getPaint().breakText(lastLineText, 0, lastLineText.length() - 1,
                    true, expectedMaxTextWidth, measuredWidth);
        }
        float originalTextWidth = measuredWidth[0];
        if (originalTextWidth < 0 || originalTextWidth > expectedMaxTextWidth) {
            originalTextWidth = expectedMaxTextWidth;
        }

        RectF bounds = new RectF();
        bounds.left = lastLineBounds.rect.left + originalTextWidth;
        // GRAVITY_END stretches the ellipsis up to the action's left edge; otherwise the ellipsis
        // is exactly as wide as its text.
        if (actionGravity == GRAVITY_END) {
            bounds.right = lastLineBounds.rect.left + availableWidth;
        } else {
            bounds.right = bounds.left + ellipsisTextWidth;
        }
        bounds.top = lastLineBounds.rect.top;
        bounds.bottom = lastLineBounds.rect.bottom;

        ellipsis.bounds = bounds;
        ellipsis.baseline = lastLineBaseLine;
        ellipsis.isOverlapped = true;
        // Returns the unused gap between the fitted text and the ellipsis limit. Example with
        // GRAVITY_FOLLOW: availableWidth 200, ellipsis 20 and text 200 wide breaking at 178 give
        // an ellipsis from 178 to 198 and a return of 2, so the action moves to 198.
        return expectedMaxTextWidth - originalTextWidth;
    }

    /**
     * Selects the expanded or the non-expanded branch of makeBounds.
     */
    protected abstract boolean isInExpandedMode();
}
