/*
 * Static helpers shared by TextExpandHelper and the layout strategies. One group sets text and
 * requests a new layout only when the text actually changed; the other reads the TextView's
 * current layout: first and last line metrics, the text and width of one line, and whether the
 * whole text is shown. getLineTextInfo needs a built layout, while calcLineInfo and
 * isTextAllVisible return early when there are no lines.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

import android.graphics.Rect;
import android.text.Layout;
import android.widget.TextView;

public class TextExpandUtils {

    public static boolean isTextChanged(TextView textView, CharSequence newText) {
        CharSequence originalText = textView.getText();
        boolean textChanged;
        // A null new text counts as a change only when the view currently has text.
        if (newText == null) {
            textChanged = originalText != null;
        } else {
            // Relies on newText.equals, so the result depends on its class: a String never equals
            // a non-String text with the same characters, and such a pair counts as changed.
            textChanged = !newText.equals(originalText);
        }
        return textChanged;
    }

    public static void afterSetText(TextView textView, boolean textChanged) {
        // Skips the request when a layout is already pending; invalidate asks for a redraw as
        // well.
        if (textChanged && !textView.isLayoutRequested()) {
            textView.requestLayout();
            textView.invalidate();
        }
    }

    /**
     * @param task 执行 setText 任务
     */
    public static void checkRequestLayout(TextView textView, CharSequence newText, Function task) {
        // The comparison must run before the task, because the task replaces the text being
        // compared.
        boolean textChanged = isTextChanged(textView, newText);
        task.apply();
        afterSetText(textView, textChanged);
    }

    /**
     * 计算首行高度, 以及最后一行的标号和 baseline; narrowedLineBounds 最终为最后一行的边界
     *
     * @return 如果没有行（无文字），返回 null
     */
    public static LineInfo calcLineInfo(TextView textView, Rect narrowedLineBounds) {
        int lineCount = textView.getLineCount();
        int lastVisibleLineIndex = lineCount - 1;
        // A line count of 0 leaves no line to anchor the button against.
        if (lastVisibleLineIndex < 0) {
            return null;
        }
        textView.getLineBounds(0, narrowedLineBounds);
        int firstLineHeight = narrowedLineBounds.height();
        // getLineBounds returns the line's baseline; with a single line, index 0 is simply read
        // twice.
        int textBaseline = textView.getLineBounds(lastVisibleLineIndex, narrowedLineBounds);
        LineInfo lineInfo = new LineInfo();
        lineInfo.lastVisibleLineIndex = lastVisibleLineIndex;
        lineInfo.lastVisibleLineTextBaseline = textBaseline;
        lineInfo.firstLineHeight = firstLineHeight;
        return lineInfo;
    }


    public static LineTextInfo getLineTextInfo(TextView textView, int lineNumber) {
        Layout layout = textView.getLayout();
        int startIndex = layout.getLineStart(lineNumber);
        int endIndex = layout.getLineEnd(lineNumber);
        // 已经显示的 lastLine 的所有内容，有可能为空
        CharSequence text = textView.getText();
        // The range comes from getLineStart and getLineEnd, so it can include a trailing newline
        // or space, or be empty.
        CharSequence lastLineText = text.subSequence(startIndex, endIndex);
        // Measured as a plain String with the layout paint, so spans that change size are not
        // counted; an empty line gives 0.
        float lastLineEndXcoordinate = layout.getPaint().measureText(lastLineText.toString());
        return new LineTextInfo(startIndex, endIndex, lastLineText, lastLineEndXcoordinate);
    }

    /**
     * @param textLength 文字总长度（字符数）
     */
    public static boolean isTextAllVisible(TextView textView, int textLength) {
        int lineCount = textView.getLineCount();
        int lastVisibleLineIndex = lineCount - 1;
        if (lastVisibleLineIndex < 0) {
            // 布局不存在就全显示
            return true;
        }
        Layout layout = textView.getLayout();
        if (layout == null) {// layout 为空则全显示
            return true;
        }
        // An ellipsized last line means the text is cut short.
        int ellipsisCount = layout.getEllipsisCount(lastVisibleLineIndex);
        if (ellipsisCount > 0) {
            return false;
        } else {
            // Otherwise the text is fully shown only if the last line ends at or past textLength;
            // e.g. a 120-character text whose last shown line ends at 80 gives false.
            return (textView.getLayout().getLineEnd(lastVisibleLineIndex) >= textLength);
        }
    }
}
