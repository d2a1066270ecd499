/*
 * Holds what TextUtils.calcLastLineInfo measures about the lines.
 */
package com.library.app.expandable.utils;

public class LineInfo {

    public int lastVisibleLineIndex;

    public int lastVisibleLineTextBaseline;

    public int firstLineHeight;

}
