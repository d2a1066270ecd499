/*
 * Character range, text and paint-measured width of one layout line, built by
 * TextExpandUtils.getLineTextInfo; the strategies use the width to find where the last line's text
 * ends.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

public class LineTextInfo {
    public int lineStart;
    public int lineEnd;
    public CharSequence lineText;
    // 一行文字宽度
    public float lineTextWidth;

    public LineTextInfo(int lineStart, int lineEnd, CharSequence lineText, float lineTextWidth) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.lineText = lineText;
        this.lineTextWidth = lineTextWidth;
    }

    public LineTextInfo() {
    }
}
