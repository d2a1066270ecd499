/*
 * One layout line's text with trailing line breaks removed, plus its measured width.
 */
package com.library.app.expandable.utils;

public class LineTextInfo {

    public int lineStart;

    /**
     * Inclusive index of the last kept character; equals lineStart for an empty line.
     */
    public int lineEnd;

    public CharSequence lineText;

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
