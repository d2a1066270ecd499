/*
 * Line metrics filled by TextExpandUtils.calcLineInfo for the layout strategies.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

public class LineInfo {
    // 第一行高度
    public int firstLineHeight;
    // 最后一行的标号
    public int lastVisibleLineIndex;
    // 最后一行含首行积压高度的 baseline
    public int lastVisibleLineTextBaseline;
}
