/*
 * Static helpers that read a TextView's layout: which line is the last one visible within the
 * measured height, that line's bounds, baseline and trimmed text, and whether all the text fits.
 * getLastVisibleLineIndex picks a search direction from the view's ellipsize, length filter, max
 * lines and max height, and calcLastLineInfo and isTextAllVisible build on its result. These
 * helpers read measured sizes and line bounds, so they expect a measured and laid-out view. Other
 * helpers detect text changes, look up length filters and pass the original text on.
 */
package com.library.app.expandable.utils;

import android.graphics.Rect;
import android.text.InputFilter;
import android.text.Layout;
import android.widget.TextView;

import com.library.app.expandable.text.action.strategies.content.MaxLength;

public class TextUtils {

    public static boolean isTextChanged(TextView v, CharSequence text) {
        CharSequence oldText = v.getText();
        // Null counts as changed only when the old text is non-null; otherwise text.equals
        // decides, so the equals of the new text's class sets the rule.
        return text == null ? oldText != null : !text.equals(oldText);
    }

    public static void tryRequestLayout(TextView v, boolean textChanged) {
        // Skipped when a layout is already pending, since that pass measures again anyway.
        if (textChanged && !v.isLayoutRequested()) {
            v.requestLayout();
            v.invalidate();
        }
    }

    /**
     * 返回文本的最后一个可见行的索引，一般情况下，此行有可能包含文本的末尾部分，也有可能因为当前控件的高度限制，只包含了文本靠前的部分内容，当不存在可见行时，返回 -1
     */
    public static int getLastVisibleLineIndex(TextView v) {
        Rect rect = new Rect();
        // Bottom of the content area; a line counts as visible when its top lies above this value.
        int visibleBottom = v.getMeasuredHeight() - v.getPaddingBottom();
        if (v.getEllipsize() != null) { // 如果文本末尾设置了省略号，则从底部向上查找末尾可见行
            return getLastVisibleLineIndex(v, rect, visibleBottom, true);
        }
        InputFilter.LengthFilter maxLengthFilter = getMaxLengthFilter(v);
        if (maxLengthFilter instanceof MaxLength.CustomLengthFilter) {
            // MaxLength 未启用时从底部向上查找，启用时从顶部向下查找
            return getLastVisibleLineIndex(v, rect, visibleBottom, !((MaxLength.CustomLengthFilter) maxLengthFilter).isEnabled());
        }
        int maxLines = v.getMaxLines();
        // getMaxLines is negative when the limit is set in pixels, which falls through to the
        // max-height check. A value of Integer.MAX_VALUE means no limit was set, which selects a
        // bottom-up search.
        if (maxLines >= 0) {
            return getLastVisibleLineIndex(v, rect, visibleBottom, maxLines == Integer.MAX_VALUE);
        }
        int maxHeight = v.getMaxHeight();
        if (maxHeight >= 0) {
            return getLastVisibleLineIndex(v, rect, visibleBottom, maxHeight == Integer.MAX_VALUE);
        }
        // No limit could be read, so the search scans from the top.
        return getLastVisibleLineIndex(v, rect, visibleBottom, false);
    }

    /**
     * The top-down search counts lines whose top lies above visibleBottom and stops at the first
     * that does not. The bottom-up search returns the highest index whose top qualifies. Both
     * return -1 when no line qualifies, including when there are no lines. For example, with line
     * tops 0, 40 and 80 and a visibleBottom of 60, both return 1. rect is left holding the last
     * bounds fetched.
     */
    public static int getLastVisibleLineIndex(TextView v, Rect rect, int visibleBottom, boolean fromBottomToTop) {
        int lineIndex = -1;
        final int lineCount = v.getLineCount();
        if (!fromBottomToTop) {// 从顶部向下，直到遇到顶部超出可见区域的行
            for (int i = 0; i < lineCount; ++i) {
                v.getLineBounds(i, rect);
                if (rect.top < visibleBottom) {
                    ++lineIndex;
                } else {
                    break;
                }
            }
        } else if (lineCount >= 1) {// 从底部向上，找到第一个顶部位于可见区域内的行
            for (int i = lineCount - 1; i >= 0; --i) {
                v.getLineBounds(i, rect);
                if (rect.top < visibleBottom) {
                    lineIndex = i;
                    break;
                }
            }
        }
        return lineIndex;
    }

    /**
     * 计算最后一个可见行的索引、基线以及首行高度，并将最后一个可见行的边界写入 lastLineBounds
     */
    public static LineInfo calcLastLineInfo(TextView v, LastLineBounds lastLineBounds) {
        int lastVisibleLineIndex = getLastVisibleLineIndex(v);
        if (lastVisibleLineIndex < 0) {
            return null;
        }
        v.getLineBounds(0, lastLineBounds.rect);
        int lastVisibleLineTextBaseline;
        int firstLineHeight = lastLineBounds.height();
        // getLineBounds returns the line's baseline while filling the rect.
        lastVisibleLineTextBaseline = v.getLineBounds(lastVisibleLineIndex, lastLineBounds.rect);
        // With a pixel max height, the bottom is clipped to the content area, so a partly cut line
        // reports only its shown part. For example, a line bottom of 130 with a measured height of
        // 120 and padding of 10 gives 110.
        if (v.getMaxHeight() >= 0) {
            lastLineBounds.visibleBottom = Math.min(lastLineBounds.rect.bottom, v.getMeasuredHeight() - v.getPaddingBottom());
        } else {
            lastLineBounds.visibleBottom = lastLineBounds.rect.bottom;
        }
        LineInfo lastLineInfo = new LineInfo();
        lastLineInfo.lastVisibleLineIndex = lastVisibleLineIndex;
        lastLineInfo.lastVisibleLineTextBaseline = lastVisibleLineTextBaseline;
        lastLineInfo.firstLineHeight = firstLineHeight;
        return lastLineInfo;
    }

    /**
     * 获取指定 TextView 某一行的文本信息
     */
    public static LineTextInfo getLineTextInfo(TextView v, int lineIndex) {
        // Expects a laid-out view; isTextAllVisible checks for a null layout before it calls this
        // method.
        Layout layout = v.getLayout();
        int lineStart = layout.getLineStart(lineIndex);
        CharSequence text = v.getText();
        // A line starting at or past the end of the text, such as an empty last line, yields empty
        // info.
        if (lineStart >= text.length()) {
            return new LineTextInfo(lineStart, lineStart, "", 0);
        }
        int lineEndedIndex = Math.max(layout.getLineEnd(lineIndex) - 1, lineStart);
        int textEndIndex = lineEndedIndex;
        char c;
        // 去掉行尾的换行符
        while (lineEndedIndex >= lineStart) {
            c = text.charAt(lineEndedIndex);
            if (isLineBreak(c)) {
                --textEndIndex;
                lineEndedIndex--;
            } else {
                break;
            }
        }
        // Every character was a line break, so the line has no text.
        if (textEndIndex < lineStart) {
            return new LineTextInfo(lineStart, lineStart, "", 0);
        } else {
            CharSequence lineText = text.subSequence(lineStart, textEndIndex + 1);
            float lineTextWidth = layout.getPaint().measureText(lineText, 0, lineText.length());
            return new LineTextInfo(lineStart, textEndIndex, lineText, lineTextWidth);
        }
    }

    /**
     * 返回当前文本是否已经全部可见
     *
     * @param originalTextLength 原始文本长度，可以传 v.getText().length()
     */
    public static boolean isTextAllVisible(TextView v, int originalTextLength) {
        // Counts as all visible when there is no layout yet or no line is visible.
        android.text.Layout layout = v.getLayout();
        if (layout == null) {
            return true;
        }
        int lastVisibleLineIndex = getLastVisibleLineIndex(v);
        if (lastVisibleLineIndex < 0) {
            return true;
        }
        // 最后一个可见行被省略号截断
        int ellipsisCount = layout.getEllipsisCount(lastVisibleLineIndex);
        if (ellipsisCount > 0) {
            return false;
        }
        // getLineEnd is an exclusive offset. For example, if the original length is 50 and the
        // last visible line ends at 42, the remaining text is hidden, so the result is false.
        int endLineEnd = v.getLayout().getLineEnd(lastVisibleLineIndex);
        if (endLineEnd < originalTextLength) {
            return false;
        }
        LineTextInfo lineTextInfo = getLineTextInfo(v, lastVisibleLineIndex);
        if (lineTextInfo.lineTextWidth > layout.getWidth()) {//此行文本宽度已经超出可绘制宽度
            return false;
        }
        return true;
    }

    /**
     * Returns the first LengthFilter in the view's filters, or null when there is none.
     */
    public static InputFilter.LengthFilter getMaxLengthFilter(TextView remarkedTextView) {
        InputFilter[] filters = remarkedTextView.getFilters();
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    return (InputFilter.LengthFilter) filter;
                }
            }
        }
        return null;
    }

    /**
     * Same search as getMaxLengthFilter, but returns the position, or -1 when there is none.
     */
    public static int getMaxLengthFilterIndex(TextView v) {
        InputFilter[] filters = v.getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; ++i) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static void checkOriginalTextAware(Object obj, CharSequence originalText) {
        // Only objects implementing OriginalTextAware are notified; null and other objects are
        // ignored.
        if (obj instanceof OriginalTextAware) {
            ((OriginalTextAware) obj).setOriginalText(originalText);
        }
    }

    // CR 回车 carriage return
    // LF 换行 line feed 或 newline
    private static boolean isLineBreak(char c) {
        return c == '\n' || c == '\r';
    }

}
