/*
 * Holds two int constants, 0 and 1, used as side text style values.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

public class SegmentedBarViewSideTextStyle {
    public static final int ONE_SIDED = 0;
    public static final int TWO_SIDED = 1;
}
