/*
 * Holds three int constants, 0 to 2, used as side style values.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

public class SegmentedBarViewSideStyle {
    public static final int NORMAL = 0;
    public static final int ROUNDED = 1;
    public static final int ANGLE = 2;
}
