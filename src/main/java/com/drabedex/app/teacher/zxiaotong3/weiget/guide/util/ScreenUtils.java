/*
 * Returns the display height in pixels from the resources' display metrics.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide.util;

import android.content.Context;

public class ScreenUtils {

    /** 屏幕高度（px） */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
